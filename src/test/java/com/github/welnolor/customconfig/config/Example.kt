package com.github.welnolor.customconfig.config

import java.io.File
import org.bukkit.plugin.java.JavaPlugin

class ExamplePlugin : JavaPlugin()

// Arguments: folder, file name, then items: path=value is set, a bare path is only looked up.
fun main(args: Array<String>) {
    val custom = ExamplePlugin().configBuilder.createCustomConfig(args[1], File(args[0]))
    val items = args.drop(2)
    items.filter { '=' in it }.forEach { custom[it.substringBefore('=')] = it.substringAfter('=') }
    custom.saveConfig()
    custom.reloadConfig()
    items.map { it.substringBefore('=') }.forEach { println("$it: ${custom.get(it)}") }
}
