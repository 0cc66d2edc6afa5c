/*
 * Keeps the SetupLicense::key1 property reference in one package-internal value.
 */
package dra.smartcontroller.view.setup

internal val SetupLicenseViewModelKey1Property = dra.smartcontroller.view.setup.SetupLicense::key1
