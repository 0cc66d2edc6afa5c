package dra.ervs.client

/**
 * ERVSの例外で、スマートコントローラの初期画面に遷移する例外
 *
 */
interface MoveToSmartControllerView
