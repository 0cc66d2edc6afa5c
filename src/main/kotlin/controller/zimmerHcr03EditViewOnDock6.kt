package controller

/** The zimmerHcr03EditView whose onDock binds its edited signals (zimmerHcr03EditViewOnDock6Lambda1). */
class zimmerHcr03EditViewOnDock6(val view: zimmerHcr03EditView)
