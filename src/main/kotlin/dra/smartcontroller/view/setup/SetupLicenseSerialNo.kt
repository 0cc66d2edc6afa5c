/*
 * Keeps a file-private property reference to SetupLicense's serialNo member.
 */
package dra.smartcontroller.view.setup

private val serialNo = SetupLicense::serialNo
