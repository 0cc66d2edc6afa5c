/*
 * Top-level value holding an unbound callable reference to zimmerHcr03EditRowView's
 * modbusSignalshcr03 member.
 */
package controller

val modbusSignalshcr03Property = zimmerHcr03EditRowView::modbusSignalshcr03
