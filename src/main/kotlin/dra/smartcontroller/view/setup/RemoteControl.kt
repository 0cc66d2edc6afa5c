package dra.smartcontroller.view.setup
