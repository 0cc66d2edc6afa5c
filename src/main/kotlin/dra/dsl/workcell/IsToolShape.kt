package dra.dsl.workcell

/**
 * A workcell item that describes the shape of a tool.
 */
interface IsToolShape {
    val name: String
}
