/*
 * HistoryAdapter calls setLayoutsVisible on every tap, then onArrayFilled or onArrayOther.
 */
package adapters

/** Told by the history adapters how many of their items are selected. */
interface SelectionListener {
    fun onArrayFilled()
    fun setLayoutsVisible(visible: Boolean)
    fun onArrayEmpty()
    fun onArrayOther(value: Int)
}
