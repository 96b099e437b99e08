/*
 * Checks App lookups: apply throws on an unknown number, get returns None, getOrUnknown wraps it
 * as EnumUnknownApp, and valueOf accepts "TAGMANAGER" but not "Tag Manager".
 */
package com.gu.auditing.model.v1

import org.junit.Assert._
import org.junit.Test

class AppTest {
  @Test def lookups() {
    assertEquals(App.TagManager, App(3))
    assertEquals(Some(App.MediaServices), App.get(5))
    assertEquals(None, App.get(6))
    assertEquals(App.Targeting, App.getOrUnknown(4))
    assertEquals(App.EnumUnknownApp(9), App.getOrUnknown(9))
    assertEquals("EnumUnknownApp9", App.getOrUnknown(9).originalName)
    assertEquals(Some(App.TagManager), App.valueOf("TAGMANAGER"))
    assertEquals(None, App.valueOf("Tag Manager"))
    assertEquals(List(1, 2, 3, 4, 5), App.list.map(_.value))
    // Every listed app's name maps back through valueOf to the same app.
    assertEquals(App.list, App.list.map(a => App.valueOf(a.name).get))
    try { App(0); fail() } catch { case e: NoSuchElementException => assertEquals("0", e.getMessage) }
  }
}
