package dra.smartcontroller.simulator
