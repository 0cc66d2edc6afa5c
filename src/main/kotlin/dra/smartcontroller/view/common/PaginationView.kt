/*
 * Shows a touch pager whose buttons only call the supplied query callback with a page number; the
 * caller runs the query and then passes the resulting Pagination to pagination(), which stores the
 * target pages, rebuilds the numbered buttons and updates the range and total labels. The
 * properties are the state shared between those two steps: first and prev are enabled by hasPrev,
 * next and last by hasNext. Until pagination() is first called, every target is 1 and all four
 * arrow buttons are disabled.
 */
package dra.smartcontroller.view.common

import dra.common.view.fxml2
import dra.engine.jooq.Pagination
import dra.fx.touchArm
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import tornadofx.*

class PaginationView(private val query: (Int) -> Unit, showCount: Boolean) : Fragment() {
    // Public so callers can read the page last passed to pagination().
    val page: SimpleIntegerProperty = SimpleIntegerProperty(1)
    private val first: SimpleIntegerProperty = SimpleIntegerProperty(1)
    private val prev: SimpleIntegerProperty = SimpleIntegerProperty(1)
    private val next: SimpleIntegerProperty = SimpleIntegerProperty(1)
    private val last: SimpleIntegerProperty = SimpleIntegerProperty(1)
    // Holds the "start-end" range text; "1-20" is shown only until pagination() first runs.
    private val pageCount: SimpleStringProperty = SimpleStringProperty("1-20")
    private val totalCount: SimpleIntegerProperty = SimpleIntegerProperty(0)
    private val hasPrev: SimpleBooleanProperty = SimpleBooleanProperty(false)
    private val hasNext: SimpleBooleanProperty = SimpleBooleanProperty(false)

    // The fxid lookups below resolve against this FXML, so its ids must match them.
    override val root: Parent by fxml2("/fxml/common/Pagination.fxml")

    private val firstButton by fxid<Button>("first")
    private val prevButton by fxid<Button>("prev")
    private val pages by fxid<Parent>("pages")
    private val nextButton by fxid<Button>("next")
    private val lastButton by fxid<Button>("last")

    private val countPane by fxid<Parent>()
    private val pageCountLabel by fxid<Label>("pageCount")
    private val totalCountLabel by fxid<Label>("totalCount")

    init {
        with(firstButton) {
            enableWhen(hasPrev)
            touchArm()
            action {
                query(first.get())
            }
        }

        with(prevButton) {
            enableWhen(hasPrev)
            touchArm()
            action {
                query(prev.get())
            }
        }

        with(nextButton) {
            enableWhen(hasNext)
            touchArm()
            action {
                query(next.get())
            }
        }

        with(lastButton) {
            enableWhen(hasNext)
            touchArm()
            action {
                query(last.get())
            }
        }

        with(countPane) {
            // When showCount is false the range and total labels are hidden, but pagination()
            // still updates them.
            if (showCount) {
                show()
            } else {
                hide()
            }
        }

        with(pageCountLabel) {
            bind(pageCount.stringBinding {
                "$it / "
            })
        }

        with(totalCountLabel) {
            bind(totalCount)
        }

    }

    fun pagination(pagination: Pagination<*>) {
        page.value = pagination.page
        first.value = pagination.first
        prev.value = pagination.prev
        // Clears the previous page buttons so they don't pile up on each call; the !! throws if
        // there is no child list.
        pages.getChildList()!!.clear()
        pagination.pages.forEach { pageNumber ->
            pages += button("$pageNumber") {
                isMnemonicParsing = false
                prefHeight = 50.0
                prefWidth = 50.0
                if (pageNumber == pagination.page) {
                    // Marks the current page's button with the "on" style class.
                    styleClass += "on"
                }
                touchArm()

                action {
                    query(pageNumber)
                }
            }
        }
        next.value = pagination.next
        last.value = pagination.last

        // With total 55, start 20, page 2, 20 items and hasNext true this gives "21-40"; with
        // total 0 and no next page it gives "0-0".
        pageCount.value = "${if (pagination.total != 0) (pagination.start + 1) else 0}-${if (pagination.hasNext) pagination.page * pagination.items.size else pagination.total}"
        totalCount.value = pagination.total

        hasPrev.value = pagination.hasPrev
        hasNext.value = pagination.hasNext
    }
}
