/*
 * Sort choices: last update, newest, oldest, or name either way.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

enum class FILTER_ORDER {
    LAST_UPDATED,
    NEWEST,
    OLDEST,
    ALPHABETICAL,
    REVERSE_ALPHABETICAL
}
