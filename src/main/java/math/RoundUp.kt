package math

/** [value] rounded up to the next multiple of [step] (durations go on-chain in whole minutes). */
fun roundUp(value: Long, step: Long): Long = (value + step - 1) / step * step
