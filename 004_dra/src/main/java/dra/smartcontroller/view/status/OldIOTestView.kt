package dra.smartcontroller.view.status

/**
 * Adds no members, so behavior is IOTestView's; IOTestView must stay open or abstract.
 */
class OldIOTestView : IOTestView() {
}
