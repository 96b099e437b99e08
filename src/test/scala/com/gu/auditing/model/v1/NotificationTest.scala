/*
 * Tests the Notification Thrift struct: building, copying and equality, round trips through binary
 * and compact protocols, lazy decoding, rejection of bad input, passthrough of unknown fields,
 * field blobs, metadata and the Proxy wrapper. The companion holds two fixtures, one with all
 * eight fields set and one with only the four required fields. It also holds helpers that encode
 * to byte arrays with a chosen protocol and decode either eagerly or lazily. handWritten lets
 * tests feed the decoder encodings that write never emits, such as an ENUM header, a missing
 * field, a wrongly typed field or an unknown id.
 */
package com.gu.auditing.model.v1

import java.util.Arrays
import com.twitter.scrooge.{TArrayByteTransport, TFieldBlob, TLazyBinaryProtocol}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.{TMemoryBuffer, TMemoryInputTransport, TTransport}
import org.junit.Assert._
import org.junit.Test

object NotificationTest {
  val full = Notification(App.TagManager, "update", "ann@example.com", "2026-12-14",
    Some("tag/42"), Some("Renamed tag"), Some("renamed"), Some("2027-01-01"))
  val minimal = Notification(App.FaciaTool, "create", "bob@example.com", "2026-12-13")

  /**
   * Protocol factories, so the same helper can run under the binary or the compact encoding.
   */
  val binary: TTransport => TProtocol = new TBinaryProtocol(_)
  val compact: TTransport => TProtocol = new TCompactProtocol(_)

  /**
   * The buffer's backing array can be longer than what was written, so only its first length bytes
   * are kept.
   */
  def written(write: TProtocol => Unit, protocol: TTransport => TProtocol = binary): Array[Byte] = {
    val buffer = new TMemoryBuffer(64)
    write(protocol(buffer))
    Arrays.copyOfRange(buffer.getArray, 0, buffer.length)
  }

  def eager(bytes: Array[Byte], protocol: TTransport => TProtocol = binary): Notification =
    Notification.decode(protocol(new TMemoryInputTransport(bytes)))

  /**
   * Lazy decoding works only on the binary encoding, so this takes no protocol argument.
   */
  def lazily(bytes: Array[Byte]): Notification =
    Notification.decode(new TLazyBinaryProtocol(TArrayByteTransport(bytes)))

  /**
   * A struct written by hand in the binary encoding: each field is its header, then an i32 or a
   * string.
   */
  def handWritten(fields: (TField, Any)*): Array[Byte] = written { p =>
    p.writeStructBegin(Notification.Struct)
    for ((field, value) <- fields) {
      p.writeFieldBegin(field)
      // Any value that is neither Int nor String fails with a MatchError.
      value match {
        case i: Int => p.writeI32(i)
        case s: String => p.writeString(s)
      }
      p.writeFieldEnd()
    }
    // The stop marker tells the decoder that no more fields follow.
    p.writeFieldStop()
    p.writeStructEnd()
  }

  // app comes under its ENUM header here, while write uses I32.
  val requiredFields = Seq[(TField, Any)](Notification.AppField -> 3, Notification.OperationField -> "update",
    Notification.UserEmailField -> "ann@example.com", Notification.DateField -> "2026-12-14")
  val extra = new TField("extra", TType.STRING, 9)
  /**
   * Field blob data is held compact-encoded (see fieldBlobs), so the extra value is written with
   * compact here.
   */
  val extraBlob = TFieldBlob(extra, written(_.writeString("kept"), compact))

  def extraValue(n: Notification): String = n._passthroughFields(9).read.readString

  /**
   * Wraps n so that every call reaches it through Proxy's delegation.
   */
  def proxyOf(n: Notification): Notification = new Notification.Proxy {
    protected def _underlying_Notification = n
  }

  /**
   * The AssertionError from fail is not a TProtocolException, so it escapes the catch when nothing
   * is rejected.
   */
  def assertRejected(expected: String)(body: => Any) {
    try { body; fail("expected: " + expected) } catch {
      case e: TProtocolException => assertTrue(e.getMessage, e.getMessage.contains(expected))
    }
  }
}

class NotificationTest {
  import NotificationTest._

  @Test def buildCopyAndCompare() {
    assertEquals(Notification(App.FaciaTool, "create", "bob@example.com", "2026-12-13", None, None, None, None), minimal)
    val copied = minimal.copy(app = App.TagManager, resourceId = Some("tag/42"))
    copied match {
      case Notification(App.TagManager, "create", "bob@example.com", "2026-12-13", Some(id), None, None, None) =>
        assertEquals("tag/42", id)
    }
    // Equality and hashCode must hold both ways between a plain struct, a lazily decoded one and a
    // proxy.
    for (same <- Seq(lazily(written(full.write)), proxyOf(full))) {
      assertEquals(full, same)
      assertEquals(same, full)
      assertEquals(full.hashCode, same.hashCode)
    }
    // Passthrough fields count towards equality.
    assertNotEquals(full, full.setField(extraBlob))
  }

  @Test def eagerRoundTrips() {
    for (protocol <- Seq(binary, compact); n <- Seq(full, minimal))
      assertEquals(n, eager(written(n.write, protocol), protocol))
    // The first header written is app's, and it goes out as I32.
    val header = new TBinaryProtocol(new TMemoryInputTransport(written(full.write))).readFieldBegin()
    assertEquals(TType.I32, header.`type`)
    assertEquals(App.TagManager, eager(handWritten(requiredFields: _*)).app)
    // An unknown number, 99, survives the round trip as EnumUnknownApp(99).
    assertEquals(App.EnumUnknownApp(99), eager(written(minimal.copy(app = App.EnumUnknownApp(99)).write)).app)
  }

  @Test def readAndWriteErrors() {
    for (decode <- Seq(eager(_: Array[Byte]), lazily _)) {
      // init drops the last pair, date.
      assertRejected("Required field 'date' was not found")(decode(handWritten(requiredFields.init: _*)))
      // Index 1 is operation, resent with its id 2 under an I32 header.
      val wrongType = requiredFields.updated(1, new TField("operation", TType.I32, 2) -> 5)
      assertRejected("Received wrong type for field 'operation'")(decode(handWritten(wrongType: _*)))
    }
    val buffer = new TMemoryBuffer(64)
    assertRejected("Required field operation cannot be null")(full.unsetOperation.write(new TBinaryProtocol(buffer)))
    // The write fails before any byte reaches the buffer.
    assertEquals(0, buffer.length)
  }

  @Test def lazyDecode() {
    val bytes = written(full.write)
    val decoded = lazily(bytes)
    assertFalse(decoded.isInstanceOf[Notification.Immutable])
    assertEquals(eager(bytes), decoded)
    val transport = new TArrayByteTransport()
    decoded.write(new TLazyBinaryProtocol(transport))
    // Re-encoding through TLazyBinaryProtocol gives back exactly the bytes that were read.
    assertArrayEquals(bytes, transport.toByteArray)
    assertEquals(full, eager(written(decoded.write, compact), compact))
    // The ENUM header written by hand still decodes lazily to TagManager.
    assertEquals(App.TagManager, lazily(handWritten(requiredFields: _*)).app)
  }

  @Test def unknownFieldsPassThrough() {
    val bytes = handWritten(requiredFields :+ (extra -> "kept"): _*)
    for (decoded <- Seq(eager(bytes), lazily(bytes))) {
      assertEquals("kept", extraValue(eager(written(decoded.write))))
      // Stripping passthroughs yields the struct decoded from the same bytes without the extra
      // field.
      assertEquals(eager(handWritten(requiredFields: _*)), Notification.withoutPassthroughFields(decoded))
    }
  }

  @Test def fieldBlobs() {
    val operation = full.getFieldBlob(2).get
    assertEquals(Notification.OperationField, operation.field)
    assertArrayEquals(written(_.writeString("update"), compact), operation.data)
    assertEquals(None, minimal.getFieldBlob(6))
    assertEquals(None, full.getFieldBlob(42))
    // Field 6 is unset in minimal and 42 is not a field, so neither gets a key.
    assertEquals(Set(1, 2), minimal.getFieldBlobs(Seq[Short](1, 2, 6, 42)).keySet)
    for (id <- 1 to 8)
      // For each id from 1 to 8, unsetting the field and setting it back from its own blob
      // restores full.
      assertEquals(full, full.unsetField(id.toShort).setField(full.getFieldBlob(id.toShort).get))
    val withExtra = full.setField(extraBlob)
    assertEquals(Some(extraBlob), withExtra.getFieldBlob(9))
    // unsetField also removes a passthrough field.
    assertEquals(full, withExtra.unsetField(9))
    assertEquals(None, full.unsetMessage.message)
  }

  @Test def metadata() {
    val infos = Notification.fieldInfos
    assertEquals(List("app", "operation", "userEmail", "date", "resourceId", "message", "shortMessage", "expiryDate"),
      infos.map(_.tfield.name))
    // The first four fields are required and the other four are optional.
    assertEquals(List(true, true, true, true, false, false, false, false), infos.map(_.isRequired))
    assertEquals(infos.map(!_.isRequired), infos.map(_.isOptional))
    assertEquals("Notification", Notification.metaData.structName)
    assertEquals(infos, Notification.metaData.fieldInfos)
    assertSame(Notification.metaData, Notification.Immutable.metaData)
    // Immutable.encode is partly applied, with the protocol supplied by written.
    val bytes = written(Notification.Immutable.encode(full, _))
    assertEquals(full, Notification.Immutable.decode(new TBinaryProtocol(new TMemoryInputTransport(bytes))))
  }

  @Test def proxyReadsAndWritesAsItsUnderlying() {
    val withExtra = full.setField(extraBlob)
    val proxy = proxyOf(withExtra)
    assertEquals(withExtra, proxy)
    // The proxy writes the same bytes as its underlying struct, passthrough field included.
    assertArrayEquals(written(withExtra.write), written(proxy.write))
  }
}
