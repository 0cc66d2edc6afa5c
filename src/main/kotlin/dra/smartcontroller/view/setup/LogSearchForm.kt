/*
 * Carries the log search filters: date range, optional category, levels, code and keyword, plus
 * the page and a default limit of six.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.AlarmCategory
import dra.drcf.client.packet.MessageLevel
import dra.engine.form.PageForm
import java.time.LocalDate

class LogSearchForm(page: Int, limit: Int = 6, val from: LocalDate, val to: LocalDate, val category: AlarmCategory? = null, val levels: List<MessageLevel>, val code: Int? = null, val keyword: String? = null) : PageForm(page, limit)
