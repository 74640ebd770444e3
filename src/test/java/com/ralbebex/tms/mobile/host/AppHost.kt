package com.ralbebex.tms.mobile.host

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

/**
 * Starts the app in its host: Robolectric builds its sandbox (DriverApp, the resource apk) only inside its
 * JUnit runner, so [AppHostMain] runs this class through JUnitCore (the name keeps Surefire from running it).
 * Commands, from -Dapp.commands="a;b;c" or else stdin, one a line:
 * dump | click ID-or-TEXT | type ID TEXT | back | quit (the end of the input quits too); IDs are resource names
 * (the app's, else Android's, e.g. button1 of a dialog); a click on a name that is no id clicks the visible text;
 * open CLASS [KEY=VALUE] (a screen nothing in the app opens, with the open trip's ITINERARY_MODEL and that extra) |
 * call METHOD (a public method of the screen that nothing in the app calls) | draw ID (a stroke on a signature pad) | photo [ID] (the camera app takes a photo for that file field, or for the camera screen) |
 * place NAME LAT LNG (the Places screen answers with the place picked; the geocoder knows it there) |
 * move LAT LNG (GPS reports the device there; it starts at the seed's first pickup) |
 * push KEY=VALUE[,KEY=VALUE...] (the push service delivers a message with that data, e.g. title, body, deeplink) |
 * home (the user leaves the app) | tap TITLE (the user taps the notification with that title; `dump` lists them);
 * true/false in `open` go as booleans; the services the app starts run.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [com.ralbebex.tms.mobile.presentation.features.scanner.ShadowZBarScannerView::class, HostGeocoder::class])
class AppHost {
    @Test
    fun run() {
        println("server ${AppDriver.server()}")
        val driver = AppDriver().launch()
        print(driver.dump())
        val script = System.getProperty("app.commands").orEmpty()
        val lines = if (script.isNotBlank()) script.split(';').iterator()
                    else System.`in`.bufferedReader().lineSequence().iterator()
        while (lines.hasNext()) {
            val line = lines.next().trim()
            val parts = line.split(" ", limit = 3)
            try {
                when (parts[0]) {
                    "" -> continue
                    "quit" -> break
                    "dump" -> print(driver.settle().dump())
                    "click" -> line.substringAfter(' ').let { driver.click(it); println("clicked $it -> ${driver.current.javaClass.simpleName}") }
                    "type" -> { driver.type(parts[1], parts.getOrElse(2) { "" }); println("typed into ${parts[1]}") }
                    "back" -> { driver.back(); println("back -> ${driver.current.javaClass.simpleName}") }
                    "open" -> { driver.launch(driver.screenIntent(parts[1], parts.getOrNull(2))); println("opened ${driver.current.javaClass.simpleName}") }
                    "call" -> { driver.current.javaClass.getMethod(parts[1]).invoke(driver.current); driver.settle(); println("called ${parts[1]}") }
                    "draw" -> { driver.draw(parts[1]); println("drew on ${parts[1]}") }
                    "photo" -> { parts.getOrNull(1)?.let { driver.takePhoto(it) } ?: driver.takePhoto(); println("photo taken") }
                    "move" -> { driver.move(parts[1].toDouble(), parts[2].toDouble()); println("moved -> ${driver.current.javaClass.simpleName}") }
                    "home" -> { driver.background(); println("left the app") }
                    "tap" -> { driver.tap(line.substringAfter(' ')); println("tapped -> ${driver.current.javaClass.simpleName}") }
                    "push" -> { driver.push(line.substringAfter(' ').split(',').associate { it.substringBefore('=') to it.substringAfter('=') }); println("pushed -> ${driver.current.javaClass.simpleName}") }
                    "place" -> parts[2].split(" ").map(String::toDouble).let { (lat, lng) -> driver.pickPlace(parts[1], lat, lng); println("place ${parts[1]} -> ${driver.current.javaClass.simpleName}") }
                    else -> println("unknown command: $line")
                }
            } catch (e: Exception) {
                println("error: ${e.message}"); e.printStackTrace()
            }
        }
        println("bye")
    }
}

/** `main`: runs [AppHost] through JUnitCore in this JVM and exits with its outcome. */
object AppHostMain {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("stubs.server.url", System.getProperty("stubs.server.url") ?: "http://127.0.0.1:8089/")
        val result = JUnitCore().run(AppHost::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
