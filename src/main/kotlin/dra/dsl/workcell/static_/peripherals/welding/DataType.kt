package dra.dsl.workcell.static_.peripherals.welding

/**
 * Width of one value in the digital welding machine's process data; NONE occupies no address.
 */
enum class DataType {
    NONE,
    ONEBITLOW,
    ONEBITHIGH,
    TWOBIT,
    FOURBIT,
    EIGHTBIT,
    FIFTEENBIT,
    SIXTEENBIT,
    THIRTYTWOBIT
}
