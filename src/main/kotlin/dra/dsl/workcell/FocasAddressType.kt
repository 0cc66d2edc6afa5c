/*
 * Enumerates the PMC address letters a FOCAS port can target, each with a one-line hint describing
 * the role of that area.
 */
package dra.dsl.workcell

/**
 * hint defaults to empty, but every constant here passes its own text.
 */
enum class FocasAddressType(val hint: String = "") : PortSignalType {
  G( hint = "Output signal from PMC to CNC"),
  F( hint = "Input signal to PMC from CNC"),
  Y( hint = "Output signal to PMC from machine"),
  X( hint = "Input signal from PMC to machine"),
  A( hint = "Message display"),
  R( hint = "Internal relay"),
  T( hint = "Timer"),
  K( hint = "Keep relay"),
  C( hint = "Counter"),
  D( hint = "Data table"),
  M( hint = "Input signal from other PMC path"),
  N( hint = "Output signal to other PMC path"),
  E( hint = "Extra relay"),
  Z( hint = "System relay");
}
