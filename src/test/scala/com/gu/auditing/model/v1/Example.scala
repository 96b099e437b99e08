package com.gu.auditing.model.v1

import com.twitter.scrooge.{TArrayByteTransport, TLazyBinaryProtocol}
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TMemoryBuffer

/**
 * Builds a Notification from its arguments (app, operation, user email, date and an optional
 * resource id), writes it with TBinaryProtocol and reads it back lazily.
 */
object Example {
  def main(args: Array[String]) {
    if (args.length < 4) {
      System.err.println("usage: Example app operation userEmail date [resourceId]")
      sys.exit(2)
    }
    val app = App.valueOf(args(0)).getOrElse {
      System.err.println("unknown app " + args(0) + "; known apps: " + App.list.map(_.name).mkString(", "))
      sys.exit(1)
    }
    val notification = Notification(app, args(1), args(2), args(3), resourceId = args.lift(4))

    val buffer = new TMemoryBuffer(64)
    notification.write(new TBinaryProtocol(buffer))
    val bytes = java.util.Arrays.copyOfRange(buffer.getArray, 0, buffer.length)

    val decoded = Notification.decode(new TLazyBinaryProtocol(TArrayByteTransport(bytes)))
    println(bytes.length + " bytes")
    println(decoded)
  }
}
