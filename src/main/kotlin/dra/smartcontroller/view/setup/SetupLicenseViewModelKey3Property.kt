/*
 * Keeps the SetupLicense::key3 property reference in one package-internal value.
 */
package dra.smartcontroller.view.setup

internal val SetupLicenseViewModelKey3Property = dra.smartcontroller.view.setup.SetupLicense::key3
