/*
 * Tar-gzip failure, catchable through its SystemLogDownloadException base type.
 */
package dra.smartcontroller.view.setup

class TarGzipError : dra.smartcontroller.view.setup.SystemLogDownloadException()
