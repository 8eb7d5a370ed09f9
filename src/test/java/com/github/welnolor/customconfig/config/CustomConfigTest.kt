/*
 * Exercises the custom config made by configBuilder.createCustomConfig in a throwaway folder. Each
 * test builds a fresh config through create, then checks what reaches the file on disk, what
 * survives reloadConfig, where defaults come from and what gets logged when the file cannot be
 * written.
 */
package com.github.welnolor.customconfig.config

import java.io.File
import kotlin.test.*
import org.bukkit.plugin.java.JavaPlugin
import org.junit.Rule
import org.junit.rules.TemporaryFolder

class CustomConfigTest {
    /**
     * JUnit 4 looks for the rule on a public getter, which is why the get: target is used; each
     * test gets its own empty folder.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val plugin = object : JavaPlugin() {}

    private fun create(name: String = "data.yml", folder: File = tmp.root) = plugin.configBuilder.createCustomConfig(name, folder)

    @Test fun existingFileIsLoadedUntouchedAndDeletedFileIsMadeAgain() {
        val file = tmp.newFile("data.yml").apply { writeText("player:\n  name: Alex\n") }
        val custom = create()
        assertEquals("Alex", custom.config["player.name"])
        assertEquals("player:\n  name: Alex\n", file.readText())
        file.delete()
        custom.saveDefaultConfig()
        assertTrue(file.exists())
    }

    @Test fun savedValueSurvivesReloadAndUnsavedChangeIsDropped() {
        val custom = create()
        assertTrue(File(tmp.root, "data.yml").exists())
        custom["player.name"] = "Alex"
        custom.saveConfig()
        custom["player.name"] = "Sam"
        custom["level"] = 3
        // Reload reads the saved file back in, so Sam and level, both set after the save, are
        // gone.
        custom.reloadConfig()
        assertEquals("Alex", custom.config["player.name"])
        assertNull(custom.config["level"])
    }

    @Test fun missingPathsComeFromTheBundledResourceOnly() {
        val custom = create()
        custom.reloadConfig()
        assertEquals("Welcome", custom.config["motd"])
        val other = create("other.yml")
        other.reloadConfig()
        assertNull(other.config.defaults)
    }

    @Test fun getReturnsTheValueAtPath() {
        val custom = create()
        custom["level"] = 3
        assertEquals(3, custom.get("level"))
        assertNull(custom.get("score"))
    }

    @Test fun unusableFolderIsOnlyLogged() {
        val messages = mutableListOf<String>()
        // The filter records each log record as its level and message, and returns true so the
        // record is still published.
        plugin.logger.setFilter { messages += "${it.level} ${it.message}"; true }
        // A plain file is passed as the folder, so data.yml can never be created under it.
        val folder = tmp.newFile("file")
        create(folder = folder).saveConfig()
        assertEquals(listOf("SEVERE can't create new config file(error)", "SEVERE Could not save config to ${File(folder, "data.yml")}"), messages)
    }
}
