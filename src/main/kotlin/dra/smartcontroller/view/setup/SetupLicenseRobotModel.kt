/*
 * Keeps a file-private property reference to SetupLicense's robotModel member.
 */
package dra.smartcontroller.view.setup

private val robotModel = SetupLicense::robotModel
