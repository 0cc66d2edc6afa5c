/*
 * Keeps the SetupLicense::key4 property reference in one package-internal value.
 */
package dra.smartcontroller.view.setup

internal val SetupLicenseViewModelKey4Property = dra.smartcontroller.view.setup.SetupLicense::key4
