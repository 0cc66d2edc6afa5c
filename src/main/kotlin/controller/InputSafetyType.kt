/*
 * Lists the two input safety types: INPUT_SAFETY_CONTROLL and INPUT_SAFETY_IO.
 */
package controller

enum class InputSafetyType {

	INPUT_SAFETY_CONTROLL,

	INPUT_SAFETY_IO;
}
