/*
 * Keeps a file-private property reference to SetupLicense's key6 member.
 */
package dra.smartcontroller.view.setup

private val key6 = SetupLicense::key6
