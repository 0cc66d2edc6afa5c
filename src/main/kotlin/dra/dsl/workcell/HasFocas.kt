/*
 * Marks a FOCAS item; its connection data comes from IpSettingComponent.
 */
package dra.dsl.workcell

interface HasFocas : IpSettingComponent
