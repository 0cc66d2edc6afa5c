package dra.smartcontroller.view.setup.cobosol
