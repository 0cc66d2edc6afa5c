/*
 * Top-level value holding an unbound callable reference to zimmerHcr03EditRowView's readyState
 * member.
 */
package controller

val readyStateProperty = zimmerHcr03EditRowView::readyState
