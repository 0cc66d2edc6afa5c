/*
 * Base for components with IP settings, whose values are held as CommunicationData.
 */
package dra.dsl.workcell

interface IpSettingComponent {
  val data: CommunicationData
}
