/*
 * Marks a settings component whose serial communication settings are exposed as CommunicationData.
 */
package dra.dsl.workcell

interface SerialSettingComponent {
    val data: CommunicationData
}
