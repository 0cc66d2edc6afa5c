/*
 * Adds the size of every file the walk visits into a caller-owned AtomicLong. Files that can't be
 * read and directories that fail are logged and skipped, so the walk always continues and the
 * total leaves them out.
 */
package dra.smartcontroller.view.setup

import dra.logger.Tag
import dra.logger.logger

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import java.util.concurrent.atomic.AtomicLong

class RobotUpdateFolderSizeVisitor(private val size: AtomicLong) : SimpleFileVisitor<Path>() {
    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
        // addAndGet keeps the sum correct even if several walks share one counter.
        size.addAndGet(attrs.size())
        return FileVisitResult.CONTINUE
    }

    override fun visitFileFailed(file: Path, exc: IOException): FileVisitResult {
        logger.error(Tag.SYSTEM.Info, "skipped $file ($exc)")
        return FileVisitResult.CONTINUE
    }

    override fun postVisitDirectory(dir: Path, exc: IOException?): FileVisitResult {
        if (exc != null) logger.error(Tag.SYSTEM.Info, "had trouble traversing: $dir ($exc")
        return FileVisitResult.CONTINUE
    }
}
