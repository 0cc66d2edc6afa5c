/*
 * Top-level value holding an unbound callable reference to zimmerHcr03EditRowView's changeCheck
 * member.
 */
package controller

val changeCheckProperty = zimmerHcr03EditRowView::changeCheck
