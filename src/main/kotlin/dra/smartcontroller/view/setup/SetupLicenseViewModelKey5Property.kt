/*
 * Keeps the SetupLicense::key5 property reference in one package-internal value.
 */
package dra.smartcontroller.view.setup

internal val SetupLicenseViewModelKey5Property = dra.smartcontroller.view.setup.SetupLicense::key5
