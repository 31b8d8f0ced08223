/*
 * Produces a text tree and a PNG of an activity's window for test output; save calls dump on the
 * decor view, writes the text, then draws the laid-out window into a bitmap.
 */
package com.gardavan.engagements.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream

/** Writes what an activity shows: a text tree of its views and a PNG of its window. */
object Screens {

    fun dump(view: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        // A hidden view hides its whole subtree too.
        if (view.visibility != View.VISIBLE) return out.toString()
        // Ids absent from the resources throw, so such views print no id.
        val id = if (view.id != View.NO_ID) try {
            " #" + view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            ""
        } else ""
        val text = if (view is TextView && view.text.isNotEmpty()) " \"${view.text}\"" else ""
        out.append("  ".repeat(depth)).append(view.javaClass.name).append(id)
            .append(" [${view.left},${view.top} ${view.width}x${view.height}]").append(text).append('\n')
        // Recursion appends to the same buffer.
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
        return out.toString()
    }

    fun save(activity: Activity, dir: File, name: String): String {
        dir.mkdirs()
        val root = activity.window.decorView
        val text = dump(root)
        File(dir, "$name.txt").writeText(text)
        // A window that has not been laid out has zero size, which createBitmap rejects.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return text
    }
}
