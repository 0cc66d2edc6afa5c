/*
 * Top-level value holding an unbound callable reference to zimmerHcr03EditRowView's onDeleteMe
 * member.
 */
package controller

val onDeleteMeProperty = zimmerHcr03EditRowView::onDeleteMe
