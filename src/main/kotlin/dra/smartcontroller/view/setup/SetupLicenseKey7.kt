/*
 * Keeps a file-private property reference to SetupLicense's key7 member.
 */
package dra.smartcontroller.view.setup

private val key7 = SetupLicense::key7
