// Stand-in for the Bukkit server API, which is not served here: only what this library calls.
package org.bukkit.plugin.java

import java.io.InputStream
import java.util.logging.Logger

abstract class JavaPlugin {
    val logger: Logger = Logger.getLogger(javaClass.name)

    fun getResource(filename: String): InputStream? = javaClass.classLoader.getResourceAsStream(filename)
}
