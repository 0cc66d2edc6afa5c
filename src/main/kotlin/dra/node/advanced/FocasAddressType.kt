/*
 * Lists the PMC address letters for FOCAS access, each with a hint naming the signal direction or
 * memory kind it addresses.
 */
package dra.node.advanced

enum class FocasAddressType(val hint: String = "") {
	G("Output signal from PMC to CNC"),
	F("Input signal to PMC from CNC"),
	Y("Output signal to PMC from machine"),
	X("Input signal from PMC to machine"),
	A("Message display"),
	R("Internal relay"),
	T("Timer"),
	K("Keep relay"),
	C("Counter"),
	D("Data table"),
	M("Input signal from other PMC path"),
	N("Output signal to other PMC path"),
	E("Extra relay"),
	Z("System relay"),
}
