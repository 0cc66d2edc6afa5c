/*
 * Top-level value holding an unbound callable reference to zimmerHcr03EditRowView's index member.
 */
package controller

val indexProperty = zimmerHcr03EditRowView::index
