/*
 * Wraps a plugin so callers can build YAML configs stored as the given file name inside a chosen
 * folder.
 */
package com.github.welnolor.customconfig.config

import java.io.File

import org.bukkit.plugin.java.JavaPlugin

//ConfigBuilder는 Customconfig를 반환하기 위함
class ConfigBuilder(private val plugin: JavaPlugin) {
    fun createCustomConfig(name: String, path: File): CustomConfig {
        // Each call builds a new CustomConfig, which creates the file if it is missing and then
        // loads it.
        return CustomConfig(plugin, name, path)
    }
}
