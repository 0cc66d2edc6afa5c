/*
 * Holds an unbound callable reference to viewModel on IpAddressFragment, applied per instance.
 */
package dra.smartcontroller.view.setup

internal val ipAddressViewModelReference = IpAddressFragment::viewModel
