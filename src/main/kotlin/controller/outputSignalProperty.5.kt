/*
 * Top-level value holding an unbound callable reference to zimmerHcr03EditRowView's outputSignal
 * member.
 */
package controller

val outputSignalProperty = zimmerHcr03EditRowView::outputSignal
