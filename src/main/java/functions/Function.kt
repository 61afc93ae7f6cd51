package functions

/** A function value returning R (the function interfaces' common supertype). */
interface Function<out R>
