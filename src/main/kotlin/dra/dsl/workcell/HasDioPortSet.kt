/*
 * Marks an item whose DIO port set is described by CommunicationData.
 */
package dra.dsl.workcell

interface HasDioPortSet {
    val data: CommunicationData
}
