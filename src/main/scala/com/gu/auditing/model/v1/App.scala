package com.gu.auditing.model.v1

sealed trait App extends com.twitter.scrooge.ThriftEnum with Serializable

case object App {
  case object FaciaTool extends App {
    /**
     * A new member must be added to apply, get, valueOf and list together.
     */
    val value: Int = 1
    val name: String = "FaciaTool"
    val originalName: String = "FaciaTool"
  }

  /**
   * Shared Some instances let get and valueOf return an Option without allocating one per call.
   */
  private[this] val _SomeFaciaTool = Some(FaciaTool)

  case object StoryPackages extends App {
    val value: Int = 2
    val name: String = "StoryPackages"
    val originalName: String = "StoryPackages"
  }

  private[this] val _SomeStoryPackages = Some(StoryPackages)

  case object TagManager extends App {
    val value: Int = 3
    val name: String = "TagManager"
    val originalName: String = "TagManager"
  }

  private[this] val _SomeTagManager = Some(TagManager)

  case object Targeting extends App {
    val value: Int = 4
    val name: String = "Targeting"
    val originalName: String = "Targeting"
  }

  private[this] val _SomeTargeting = Some(Targeting)

  case object MediaServices extends App {
    val value: Int = 5
    val name: String = "MediaServices"
    val originalName: String = "MediaServices"
  }

  private[this] val _SomeMediaServices = Some(MediaServices)

  /**
  * Unknown
  *
  * This is returned as an instance of Unkown App,
  * when the client reads an out-of-date schema which
  * doesn't recognise a new value.
  */
  case class EnumUnknownApp(value: Int) extends App {
    /**
     * The number stays in the name, so value 9 gives "EnumUnknownApp9".
     */
    val name: String = "EnumUnknownApp" + value
    val originalName: String = name
  }

  def apply(value: Int): App = value match {
    case 1 => FaciaTool
    case 2 => StoryPackages
    case 3 => TagManager
    case 4 => Targeting
    case 5 => MediaServices
    // Unknown numbers throw NoSuchElementException; use getOrUnknown when reading data from a
    // newer schema.
    case _ => throw new NoSuchElementException(value.toString)
  }

  /**
  * Returns UnkownApp if the value cannot be found.
  * This is useful if you are reading data from a newer schema on older instances,
  * where this instance's definitions are out-of-date.
  */
  def getOrUnknown(value: Int): App = get(value) match {
    case Some(e) => e
    case None => EnumUnknownApp(value)
  }

  def get(value: Int): Option[App] = value match {
    case 1 => _SomeFaciaTool
    case 2 => _SomeStoryPackages
    case 3 => _SomeTagManager
    case 4 => _SomeTargeting
    case 5 => _SomeMediaServices
    case _ => None
  }

  /**
   * Matching ignores case, so "TAGMANAGER" also gives Some(TagManager); any other spelling gives
   * None.
   */
  def valueOf(name: String): Option[App] = name.toLowerCase match {
    case "faciatool" => _SomeFaciaTool
    case "storypackages" => _SomeStoryPackages
    case "tagmanager" => _SomeTagManager
    case "targeting" => _SomeTargeting
    case "mediaservices" => _SomeMediaServices
    case _ => None
  }

  /**
   * Holds only the five known members, never an EnumUnknownApp.
   */
  lazy val list: List[App] = _root_.scala.List[App](
    FaciaTool,
    StoryPackages,
    TagManager,
    Targeting,
    MediaServices
  )
}
