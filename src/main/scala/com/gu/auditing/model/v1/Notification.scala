/*
 * Describes a Thrift struct, Notification, with four required fields (app, operation, userEmail,
 * date) and four optional string fields, and the codec that reads it from and writes it to a
 * Thrift protocol. decode takes one of two paths. For a LazyTProtocol it records string offsets
 * into the input buffer and builds a LazyImmutable, which decodes each string on first access and
 * can re-emit its raw bytes. For any other protocol it reads every value into an Immutable. Field
 * ids outside 1 to 8 are kept as passthrough blobs and written back after the known fields, so
 * unknown data survives a round trip. write validates the required fields first, and setField,
 * unsetField and copy each return a new Immutable instead of changing the receiver.
 */
package com.gu.auditing.model.v1

import java.util.Arrays
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.scrooge.{TFieldBlob, ThriftStruct, LazyTProtocol, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import scala.collection.mutable.Builder

/**
 * The companion acts as the codec: it holds the wire field descriptors, the field metadata, both
 * decode paths and the per-field read and write helpers that the trait below calls.
 */
object Notification extends ThriftStructCodec3[Notification] {
  /**
   * Shared empty map for decoded instances that met no unknown field, so the decode loops allocate
   * a builder only when the first unknown id appears.
   */
  private val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  /**
   * Struct name passed to writeStructBegin by write.
   */
  val Struct = new TStruct("Notification")
  /**
   * Descriptor for field 1 as the metadata and getFieldBlob report it, typed ENUM.
   */
  val AppField = new TField("app", TType.ENUM, 1)
  /**
   * Same id 1 but typed I32. writeAppField uses this one, so encoded app fields carry type I32,
   * and both decoders accept either I32 or ENUM for id 1.
   */
  val AppFieldI32 = new TField("app", TType.I32, 1)
  val AppFieldManifest = implicitly[Manifest[App]]
  /**
   * Fields 2 to 8 are all STRING on the wire. Each id here must match the case numbers in both
   * decoders, getFieldBlob, setField and unsetField.
   */
  val OperationField = new TField("operation", TType.STRING, 2)
  val OperationFieldManifest = implicitly[Manifest[String]]
  val UserEmailField = new TField("userEmail", TType.STRING, 3)
  val UserEmailFieldManifest = implicitly[Manifest[String]]
  val DateField = new TField("date", TType.STRING, 4)
  val DateFieldManifest = implicitly[Manifest[String]]
  val ResourceIdField = new TField("resourceId", TType.STRING, 5)
  val ResourceIdFieldManifest = implicitly[Manifest[String]]
  val MessageField = new TField("message", TType.STRING, 6)
  val MessageFieldManifest = implicitly[Manifest[String]]
  val ShortMessageField = new TField("shortMessage", TType.STRING, 7)
  val ShortMessageFieldManifest = implicitly[Manifest[String]]
  val ExpiryDateField = new TField("expiryDate", TType.STRING, 8)
  val ExpiryDateFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      AppField,
      false,
      true,
      AppFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      OperationField,
      false,
      true,
      OperationFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      UserEmailField,
      false,
      true,
      UserEmailFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      DateField,
      false,
      true,
      DateFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      ResourceIdField,
      true,
      false,
      ResourceIdFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      MessageField,
      true,
      false,
      MessageFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      ShortMessageField,
      true,
      false,
      ShortMessageFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      ExpiryDateField,
      true,
      false,
      ExpiryDateFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: Notification) {
    // The checks run in field-id order, so when several required fields are null the exception
    // names the lowest id: with app and date both null it reports app. Only null is rejected, so
    // an empty string passes. write calls this before emitting any bytes.
    if (_item.app == null) throw new TProtocolException("Required field app cannot be null")
    if (_item.operation == null) throw new TProtocolException("Required field operation cannot be null")
    if (_item.userEmail == null) throw new TProtocolException("Required field userEmail cannot be null")
    if (_item.date == null) throw new TProtocolException("Required field date cannot be null")
  }

  /**
   * Calls the eight-argument constructor, which supplies an empty passthrough map, so only the
   * unknown fields are dropped.
   */
  def withoutPassthroughFields(original: Notification): Notification =
    // Reading each accessor forces decoding when the original is lazily backed, and the result is
    // always an Immutable, so it is written by re-encoding rather than by raw copy.
    new Immutable(
      app =
        original.app,
      operation =
        original.operation,
      userEmail =
        original.userEmail,
      date =
        original.date,
      resourceId =
        original.resourceId,
      message =
        original.message,
      shortMessage =
        original.shortMessage,
      expiryDate =
        original.expiryDate
    )

  /**
   * Delegates to the instance's own write: a LazyImmutable on a LazyTProtocol copies its raw
   * bytes, and every other case validates and re-encodes.
   */
  override def encode(_item: Notification, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Walks the struct once. For string fields it records only the buffer offset returned by
   * offsetSkipString and moves past the bytes. app is decoded at once because it is a plain i32.
   * Offsets stay -1 for fields not seen, and a repeated field id overwrites the earlier offset, so
   * the last occurrence wins.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): Notification = {

    var app: App = null
    var _got_app = false
    var operationOffset: Int = -1
    var _got_operation = false
    var userEmailOffset: Int = -1
    var _got_userEmail = false
    var dateOffset: Int = -1
    var _got_date = false
    var resourceIdOffset: Int = -1
    var messageOffset: Int = -1
    var shortMessageOffset: Int = -1
    var expiryDateOffset: Int = -1
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    // Taken before readStructBegin and paired with the offset after readStructEnd, so the span
    // from start to end covers the whole encoded struct, which LazyImmutable.write can copy
    // verbatim.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field ends the struct, and readFieldEnd is skipped for it because it has no body.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* app */
            _field.`type` match {
              // Accepts both I32 and ENUM for id 1 because the value is an i32 either way. Any
              // other type aborts with a TProtocolException that names ENUM as the expected type.
              case TType.I32 | TType.ENUM => {
                app = readAppValue(_iprot)
                _got_app = true
              }
              case _actualType => {
                val _expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'app' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* operation */
            _field.`type` match {
              case TType.STRING => {
                // Stores where the string starts and advances past it without building a String.
                // LazyImmutable decodes from this offset later.
                operationOffset = _iprot.offsetSkipString
                _got_operation = true
              }
              // Any non-STRING type on a known id aborts the whole decode instead of skipping the
              // field. The same holds for every id from 2 to 8.
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'operation' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* userEmail */
            _field.`type` match {
              case TType.STRING => {
                userEmailOffset = _iprot.offsetSkipString
                _got_userEmail = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'userEmail' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* date */
            _field.`type` match {
              case TType.STRING => {
                dateOffset = _iprot.offsetSkipString
                _got_date = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'date' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { /* resourceId */
            _field.`type` match {
              case TType.STRING => {
                // Optional fields have no _got flag: a non-negative offset alone marks them as
                // present.
                resourceIdOffset = _iprot.offsetSkipString
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'resourceId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { /* message */
            _field.`type` match {
              case TType.STRING => {
                messageOffset = _iprot.offsetSkipString
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'message' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 7 => { /* shortMessage */
            _field.`type` match {
              case TType.STRING => {
                shortMessageOffset = _iprot.offsetSkipString
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'shortMessage' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 8 => { /* expiryDate */
            _field.`type` match {
              case TType.STRING => {
                expiryDateOffset = _iprot.offsetSkipString
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'expiryDate' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are read whole into a TFieldBlob keyed by id. The builder is created on
          // the first unknown id, and when an unknown id repeats, the later blob replaces the
          // earlier one in the resulting map.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Closes each non-STOP field before the loop reads the next header.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The required-field checks run only after the whole struct has been consumed, and the first
    // missing field in id order is the one reported.
    if (!_got_app) throw new TProtocolException("Required field 'app' was not found in serialized data for struct Notification")
    if (!_got_operation) throw new TProtocolException("Required field 'operation' was not found in serialized data for struct Notification")
    if (!_got_userEmail) throw new TProtocolException("Required field 'userEmail' was not found in serialized data for struct Notification")
    if (!_got_date) throw new TProtocolException("Required field 'date' was not found in serialized data for struct Notification")
    // The instance decodes strings from _iprot.buffer at the stored offsets on first access, so
    // that array must still hold this struct's bytes whenever an undecoded accessor is first read.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      app,
      operationOffset,
      userEmailOffset,
      dateOffset,
      resourceIdOffset,
      messageOffset,
      shortMessageOffset,
      expiryDateOffset,
      if (_passthroughFields == null) NoPassthroughFields else _passthroughFields.result()
    )
  }

  /**
   * Chooses by runtime type: a LazyTProtocol gets offset-based lazy decoding, and any other
   * TProtocol gets full eager decoding. Both paths enforce the same wire-type and required-field
   * rules.
   */
  override def decode(_iprot: TProtocol): Notification =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Reads every known value at once into locals. Required fields start as null with a _got flag,
   * and optional ones start as None and become Some when seen. As in the lazy path, a repeated id
   * keeps the last value.
   */
  private[this] def eagerDecode(_iprot: TProtocol): Notification = {
    var app: App = null;
    var _got_app = false
    var operation: String = null;
    var _got_operation = false
    var userEmail: String = null;
    var _got_userEmail = false
    var date: String = null;
    var _got_date = false
    var resourceId: Option[String] = None
    var message: Option[String] = None
    var shortMessage: Option[String] = None
    var expiryDate: Option[String] = None
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* app */
            _field.`type` match {
              case TType.I32 | TType.ENUM => {
                app = readAppValue(_iprot)
                _got_app = true
              }
              case _actualType => {
                val _expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'app' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* operation */
            _field.`type` match {
              case TType.STRING => {
                operation = readOperationValue(_iprot)
                _got_operation = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'operation' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* userEmail */
            _field.`type` match {
              case TType.STRING => {
                userEmail = readUserEmailValue(_iprot)
                _got_userEmail = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'userEmail' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* date */
            _field.`type` match {
              case TType.STRING => {
                date = readDateValue(_iprot)
                _got_date = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'date' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { /* resourceId */
            _field.`type` match {
              case TType.STRING => {
                // An optional value is wrapped in Some only when its field appears, so an absent
                // field stays None rather than becoming an empty string.
                resourceId = Some(readResourceIdValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'resourceId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { /* message */
            _field.`type` match {
              case TType.STRING => {
                message = Some(readMessageValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'message' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 7 => { /* shortMessage */
            _field.`type` match {
              case TType.STRING => {
                shortMessage = Some(readShortMessageValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'shortMessage' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 8 => { /* expiryDate */
            _field.`type` match {
              case TType.STRING => {
                expiryDate = Some(readExpiryDateValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'expiryDate' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_app) throw new TProtocolException("Required field 'app' was not found in serialized data for struct Notification")
    if (!_got_operation) throw new TProtocolException("Required field 'operation' was not found in serialized data for struct Notification")
    if (!_got_userEmail) throw new TProtocolException("Required field 'userEmail' was not found in serialized data for struct Notification")
    if (!_got_date) throw new TProtocolException("Required field 'date' was not found in serialized data for struct Notification")
    // The nine-argument form passes the collected passthrough map, or the shared empty one when no
    // unknown field appeared.
    new Immutable(
      app,
      operation,
      userEmail,
      date,
      resourceId,
      message,
      shortMessage,
      expiryDate,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an Immutable with no passthrough fields. The required arguments are not checked here,
   * so a null shows up only when write calls validate.
   */
  def apply(
    app: App,
    operation: String,
    userEmail: String,
    date: String,
    resourceId: Option[String] = None,
    message: Option[String] = None,
    shortMessage: Option[String] = None,
    expiryDate: Option[String] = None
  ): Notification =
    new Immutable(
      app,
      operation,
      userEmail,
      date,
      resourceId,
      message,
      shortMessage,
      expiryDate
    )

  /**
   * Always returns Some of the instance itself, which already is the Product8 of its fields, so a
   * pattern match binds app through expiryDate in id order.
   */
  def unapply(_item: Notification): Option[Product8[App, String, String, String, Option[String], Option[String], Option[String], Option[String]]] = Some(_item)

  /**
   * Reads the i32 and maps it through App.getOrUnknown. Both decoders and setField use it.
   */
  @inline private def readAppValue(_iprot: TProtocol): App = {
    App.getOrUnknown(_iprot.readI32())
  }

  /**
   * Writes the header with the I32-typed descriptor, then the enum's numeric value, then the field
   * end.
   */
  @inline private def writeAppField(app_item: App, _oprot: TProtocol) {
    _oprot.writeFieldBegin(AppFieldI32)
    writeAppValue(app_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAppValue(app_item: App, _oprot: TProtocol) {
    _oprot.writeI32(app_item.value)
  }

  /**
   * The value readers read only the payload: the decoders have already consumed the field header,
   * and in setField the blob holds just the value.
   */
  @inline private def readOperationValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  /**
   * The field writers wrap the value in header and end markers. getFieldBlob calls only the Value
   * variants, because a blob stores just the encoded value.
   */
  @inline private def writeOperationField(operation_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(OperationField)
    writeOperationValue(operation_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOperationValue(operation_item: String, _oprot: TProtocol) {
    _oprot.writeString(operation_item)
  }

  @inline private def readUserEmailValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeUserEmailField(userEmail_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(UserEmailField)
    writeUserEmailValue(userEmail_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeUserEmailValue(userEmail_item: String, _oprot: TProtocol) {
    _oprot.writeString(userEmail_item)
  }

  @inline private def readDateValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeDateField(date_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(DateField)
    writeDateValue(date_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeDateValue(date_item: String, _oprot: TProtocol) {
    _oprot.writeString(date_item)
  }

  @inline private def readResourceIdValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeResourceIdField(resourceId_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(ResourceIdField)
    writeResourceIdValue(resourceId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeResourceIdValue(resourceId_item: String, _oprot: TProtocol) {
    _oprot.writeString(resourceId_item)
  }

  @inline private def readMessageValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeMessageField(message_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(MessageField)
    writeMessageValue(message_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeMessageValue(message_item: String, _oprot: TProtocol) {
    _oprot.writeString(message_item)
  }

  @inline private def readShortMessageValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeShortMessageField(shortMessage_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(ShortMessageField)
    writeShortMessageValue(shortMessage_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeShortMessageValue(shortMessage_item: String, _oprot: TProtocol) {
    _oprot.writeString(shortMessage_item)
  }

  @inline private def readExpiryDateValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeExpiryDateField(expiryDate_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(ExpiryDateField)
    writeExpiryDateValue(expiryDate_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeExpiryDateValue(expiryDate_item: String, _oprot: TProtocol) {
    _oprot.writeString(expiryDate_item)
  }


  /**
   * Codec object for the Immutable class that forwards encode, decode and metadata to
   * Notification, so it behaves exactly like the companion.
   */
  object Immutable extends ThriftStructCodec3[Notification] {
    override def encode(_item: Notification, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Notification = Notification.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Notification] = Notification.metaData
  }

  /**
   * The default read-only implementation of Notification.  You typically should not need to
   * directly reference this class; instead, use the Notification.apply method to construct
   * new instances.
   */
  class Immutable(
      val app: App,
      val operation: String,
      val userEmail: String,
      val date: String,
      val resourceId: Option[String],
      val message: Option[String],
      val shortMessage: Option[String],
      val expiryDate: Option[String],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends Notification {
    /**
     * Auxiliary constructor that supplies an empty passthrough map. apply and
     * withoutPassthroughFields reach it through their eight-value calls.
     */
    def this(
      app: App,
      operation: String,
      userEmail: String,
      date: String,
      resourceId: Option[String] = None,
      message: Option[String] = None,
      shortMessage: Option[String] = None,
      expiryDate: Option[String] = None
    ) = this(
      app,
      operation,
      userEmail,
      date,
      resourceId,
      message,
      shortMessage,
      expiryDate,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val app: App,
      operationOffset: Int,
      userEmailOffset: Int,
      dateOffset: Int,
      resourceIdOffset: Int,
      messageOffset: Int,
      shortMessageOffset: Int,
      expiryDateOffset: Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends Notification {

    /**
     * On a LazyTProtocol it copies the original encoded bytes from the start offset to the end
     * offset, with no validate call and no re-encoding. For example, start 10 and end 74 writes 64
     * bytes. Any other protocol falls back to the trait's write, which decodes every lazy field in
     * order to re-encode it.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Each string field is decoded at most once, on first access, from its stored offset, and -1
     * means the field was absent. For the four required fields lazyDecode throws before building
     * an instance with a -1 offset, so these give a decoded string.
     */
    lazy val operation: String =
      if (operationOffset == -1)
        null
      else {
        _proto.decodeString(_buf, operationOffset)
      }
    lazy val userEmail: String =
      if (userEmailOffset == -1)
        null
      else {
        _proto.decodeString(_buf, userEmailOffset)
      }
    lazy val date: String =
      if (dateOffset == -1)
        null
      else {
        _proto.decodeString(_buf, dateOffset)
      }
    /**
     * Optional fields map -1 to None and any stored offset to Some of the decoded string.
     */
    lazy val resourceId: Option[String] =
      if (resourceIdOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, resourceIdOffset))
      }
    lazy val message: Option[String] =
      if (messageOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, messageOffset))
      }
    lazy val shortMessage: Option[String] =
      if (shortMessageOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, shortMessageOffset))
      }
    lazy val expiryDate: Option[String] =
      if (expiryDateOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, expiryDateOffset))
      }

    /**
     * Caches the product hash after the first computation. Computing it forces decoding of every
     * lazy string, and because the instance never changes, the cached value stays correct.
     */
    override lazy val hashCode = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the Notification trait with additional state or
   * behavior and implement the read-only methods from Notification using an underlying
   * instance.
   */
  trait Proxy extends Notification {
    /**
     * Implementers supply the wrapped instance. Every accessor, including the passthrough map,
     * reads from it on each call, so write, equals and the blob methods see the wrapped values.
     */
    protected def _underlying_Notification: Notification
    override def app: App = _underlying_Notification.app
    override def operation: String = _underlying_Notification.operation
    override def userEmail: String = _underlying_Notification.userEmail
    override def date: String = _underlying_Notification.date
    override def resourceId: Option[String] = _underlying_Notification.resourceId
    override def message: Option[String] = _underlying_Notification.message
    override def shortMessage: Option[String] = _underlying_Notification.shortMessage
    override def expiryDate: Option[String] = _underlying_Notification.expiryDate
    override def _passthroughFields = _underlying_Notification._passthroughFields
  }
}

/**
 * Common read-only interface for Immutable, LazyImmutable and Proxy. Everything below relies only
 * on the eight accessors and _passthroughFields, so it behaves the same for each of these.
 */
trait Notification
  extends ThriftStruct
  with Product8[App, String, String, String, Option[String], Option[String], Option[String], Option[String]]
  with java.io.Serializable
{
  import Notification._

  def app: App
  def operation: String
  def userEmail: String
  def date: String
  def resourceId: Option[String]
  def message: Option[String]
  def shortMessage: Option[String]
  def expiryDate: Option[String]

  /**
   * Defaults to empty. Immutable and LazyImmutable override it with the map collected at decode or
   * passed to the constructor.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * _1 to _8 follow field id order, the same order that unapply and productElement use.
   */
  def _1 = app
  def _2 = operation
  def _3 = userEmail
  def _4 = date
  def _5 = resourceId
  def _6 = message
  def _7 = shortMessage
  def _8 = expiryDate

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Both are lazy, so no buffer or protocol is allocated when the id is found in the passthrough
    // map or names no set field.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry wins over a known field with the same id. Otherwise only the value is
    // compact-encoded, with no field header. For example, id 5 with resourceId Some("x") returns a
    // blob tagged ResourceIdField, while id 5 with None, or id 9 not in the map, returns None.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            // Required fields count as set when they are not null. Id 1 is tagged here with the
            // ENUM descriptor, whereas write uses the I32 one.
            if (app ne null) {
              writeAppValue(app, _oprot)
              Some(Notification.AppField)
            } else {
              None
            }
          case 2 =>
            if (operation ne null) {
              writeOperationValue(operation, _oprot)
              Some(Notification.OperationField)
            } else {
              None
            }
          case 3 =>
            if (userEmail ne null) {
              writeUserEmailValue(userEmail, _oprot)
              Some(Notification.UserEmailField)
            } else {
              None
            }
          case 4 =>
            if (date ne null) {
              writeDateValue(date, _oprot)
              Some(Notification.DateField)
            } else {
              None
            }
          case 5 =>
            if (resourceId.isDefined) {
              writeResourceIdValue(resourceId.get, _oprot)
              Some(Notification.ResourceIdField)
            } else {
              None
            }
          case 6 =>
            if (message.isDefined) {
              writeMessageValue(message.get, _oprot)
              Some(Notification.MessageField)
            } else {
              None
            }
          case 7 =>
            if (shortMessage.isDefined) {
              writeShortMessageValue(shortMessage.get, _oprot)
              Some(Notification.ShortMessageField)
            } else {
              None
            }
          case 8 =>
            if (expiryDate.isDefined) {
              writeExpiryDateValue(expiryDate.get, _oprot)
              Some(Notification.ExpiryDateField)
            } else {
              None
            }
          case _ => None
        }
      _fieldOpt match {
        case Some(_field) =>
          // Copies only the first length bytes, because the memory buffer's backing array can be
          // larger than what was written.
          val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
          Some(TFieldBlob(_field, _data))
        case None =>
          None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id).map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in the passthrough fields map, keyed by the field ID.
   */
  def setField(_blob: TFieldBlob): Notification = {
    // Starts from the current values and replaces only the one the blob names, decoding its
    // compact payload. On a LazyImmutable receiver every string is decoded here, because each
    // accessor is read.
    var app: App = this.app
    var operation: String = this.operation
    var userEmail: String = this.userEmail
    var date: String = this.date
    var resourceId: Option[String] = this.resourceId
    var message: Option[String] = this.message
    var shortMessage: Option[String] = this.shortMessage
    var expiryDate: Option[String] = this.expiryDate
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => app = readAppValue(_blob.read)
      case 2 => operation = readOperationValue(_blob.read)
      case 3 => userEmail = readUserEmailValue(_blob.read)
      case 4 => date = readDateValue(_blob.read)
      case 5 => resourceId = Some(readResourceIdValue(_blob.read))
      case 6 => message = Some(readMessageValue(_blob.read))
      case 7 => shortMessage = Some(readShortMessageValue(_blob.read))
      case 8 => expiryDate = Some(readExpiryDateValue(_blob.read))
      // An unknown id goes into the passthrough map and replaces any entry with that id. For a
      // known id the passthrough map is carried over unchanged.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // The result is always a new Immutable, so a lazily backed receiver loses its raw-copy write
    // path.
    new Immutable(
      app,
      operation,
      userEmail,
      date,
      resourceId,
      message,
      shortMessage,
      expiryDate,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): Notification = {
    // Required fields are reset to null and optional ones to None. Unsetting app, operation,
    // userEmail or date therefore gives an instance whose write throws in validate until that
    // field is set again.
    var app: App = this.app
    var operation: String = this.operation
    var userEmail: String = this.userEmail
    var date: String = this.date
    var resourceId: Option[String] = this.resourceId
    var message: Option[String] = this.message
    var shortMessage: Option[String] = this.shortMessage
    var expiryDate: Option[String] = this.expiryDate

    _fieldId match {
      case 1 => app = null
      case 2 => operation = null
      case 3 => userEmail = null
      case 4 => date = null
      case 5 => resourceId = None
      case 6 => message = None
      case 7 => shortMessage = None
      case 8 => expiryDate = None
      case _ =>
    }
    // The id is removed from the passthrough map in every case, which does nothing when the id is
    // absent.
    new Immutable(
      app,
      operation,
      userEmail,
      date,
      resourceId,
      message,
      shortMessage,
      expiryDate,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each of these unset helpers calls unsetField with the matching field id.
   */
  def unsetApp: Notification = unsetField(1)

  def unsetOperation: Notification = unsetField(2)

  def unsetUserEmail: Notification = unsetField(3)

  def unsetDate: Notification = unsetField(4)

  def unsetResourceId: Notification = unsetField(5)

  def unsetMessage: Notification = unsetField(6)

  def unsetShortMessage: Notification = unsetField(7)

  def unsetExpiryDate: Notification = unsetField(8)


  /**
   * validate runs first, so a missing required field throws before any byte is written. Known
   * fields are written in id order, skipping null or None, then every passthrough blob in the
   * map's iteration order, then the STOP marker and the struct end.
   */
  override def write(_oprot: TProtocol) {
    Notification.validate(this)
    _oprot.writeStructBegin(Struct)
    if (app != null) {
      writeAppField(app, _oprot)
    }
    if (operation != null) {
      writeOperationField(operation, _oprot)
    }
    if (userEmail != null) {
      writeUserEmailField(userEmail, _oprot)
    }
    if (date != null) {
      writeDateField(date, _oprot)
    }
    if (resourceId.isDefined) {
      writeResourceIdField(resourceId.get, _oprot)
    }
    if (message.isDefined) {
      writeMessageField(message.get, _oprot)
    }
    if (shortMessage.isDefined) {
      writeShortMessageField(shortMessage.get, _oprot)
    }
    if (expiryDate.isDefined) {
      writeExpiryDateField(expiryDate.get, _oprot)
    }
    // Passthrough blobs are written back as they were captured, so unknown fields survive a decode
    // and encode round trip.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Any argument left out keeps its current value, including the passthrough map. Nothing is
   * validated, and the result is always an Immutable.
   */
  def copy(
    app: App = this.app,
    operation: String = this.operation,
    userEmail: String = this.userEmail,
    date: String = this.date,
    resourceId: Option[String] = this.resourceId,
    message: Option[String] = this.message,
    shortMessage: Option[String] = this.shortMessage,
    expiryDate: Option[String] = this.expiryDate,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): Notification =
    new Immutable(
      app,
      operation,
      userEmail,
      date,
      resourceId,
      message,
      shortMessage,
      expiryDate,
      _passthroughFields
    )

  /**
   * Any Notification implementation can equal any other, so an Immutable and a LazyImmutable
   * holding the same values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Notification]

  /**
   * Equality needs the eight product elements to match and the passthrough maps to be equal.
   * hashCode covers only the product elements, which still gives equal instances equal hashes.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[Notification]._passthroughFields

  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Arity counts only the eight known fields, so passthrough data is left out of productElement,
   * hashCode and toString.
   */
  override def productArity: Int = 8

  /**
   * Indices are zero-based: 0 is app (_1) and 7 is expiryDate (_8). Any other index throws
   * IndexOutOfBoundsException.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.app
    case 1 => this.operation
    case 2 => this.userEmail
    case 3 => this.date
    case 4 => this.resourceId
    case 5 => this.message
    case 6 => this.shortMessage
    case 7 => this.expiryDate
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * Prefix that ScalaRunTime._toString puts before the parenthesised field values.
   */
  override def productPrefix: String = "Notification"
}
