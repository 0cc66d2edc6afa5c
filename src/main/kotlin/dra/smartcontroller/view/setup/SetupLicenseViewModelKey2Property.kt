/*
 * Keeps the SetupLicense::key2 property reference in one package-internal value.
 */
package dra.smartcontroller.view.setup

internal val SetupLicenseViewModelKey2Property = dra.smartcontroller.view.setup.SetupLicense::key2
