package annotations

/** An element that carries annotations (the descriptor fragments' supertype). */
interface Annotated
