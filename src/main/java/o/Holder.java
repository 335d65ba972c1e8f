/*
 * Exposes configuration values through static methods that all read from one shared Holder, which
 * is created when the class initializes. Each accessor calls get() on that instance and casts the
 * result to ConfigValues before calling the matching getter. get() forwards to a delegate: a
 * ConfigValuesImpl wrapped first by ValueProviders.ofInstance and then by ValueProviders.memoize.
 */
package o;

/**
 * Supplies a lazily created, cached {@link ConfigValues} instance and exposes its values
 * through static accessors backed by a shared instance.
 */
public final class Holder implements Producer {
   /**
    * Assigned only in the private constructor, and typed to ConfigValues, so the producer get()
    * reads from is fixed once the object is built.
    */
   private final Producer<ConfigValues> delegate;
   /**
    * Built with the public no-argument constructor during static initialization, before any static
    * accessor can run; every accessor below dereferences it.
    */
   private static Holder INSTANCE = new Holder();

   /**
    * The cast is required because get() is declared to return Object, since Holder implements the
    * raw Producer type.
    */
   public static long longSetting1() {
      return ((ConfigValues)INSTANCE.get()).longSetting1();
   }

   /**
    * Follows the same route as longSetting1. Each call goes through INSTANCE.get() and the
    * delegate, so Holder keeps no value of its own.
    */
   public static long longSetting2() {
      return ((ConfigValues)INSTANCE.get()).longSetting2();
   }

   public static String stringSetting1() {
      return ((ConfigValues)INSTANCE.get()).stringSetting1();
   }

   public static String stringSetting2() {
      return ((ConfigValues)INSTANCE.get()).stringSetting2();
   }

   public static long longSetting3() {
      return ((ConfigValues)INSTANCE.get()).longSetting3();
   }

   public static long longSetting4() {
      return ((ConfigValues)INSTANCE.get()).longSetting4();
   }

   public static long longSetting5() {
      return ((ConfigValues)INSTANCE.get()).longSetting5();
   }

   public static long longSetting6() {
      return ((ConfigValues)INSTANCE.get()).longSetting6();
   }

   public static long longSetting7() {
      return ((ConfigValues)INSTANCE.get()).longSetting7();
   }

   public static long longSetting8() {
      return ((ConfigValues)INSTANCE.get()).longSetting8();
   }

   public static long longSetting9() {
      return ((ConfigValues)INSTANCE.get()).longSetting9();
   }

   public static long longSetting10() {
      return ((ConfigValues)INSTANCE.get()).longSetting10();
   }

   public static long longSetting11() {
      return ((ConfigValues)INSTANCE.get()).longSetting11();
   }

   public static long longSetting12() {
      return ((ConfigValues)INSTANCE.get()).longSetting12();
   }

   public static long longSetting13() {
      return ((ConfigValues)INSTANCE.get()).longSetting13();
   }

   public static long longSetting14() {
      return ((ConfigValues)INSTANCE.get()).longSetting14();
   }

   public static long longSetting15() {
      return ((ConfigValues)INSTANCE.get()).longSetting15();
   }

   public static long longSetting16() {
      return ((ConfigValues)INSTANCE.get()).longSetting16();
   }

   public static long longSetting17() {
      return ((ConfigValues)INSTANCE.get()).longSetting17();
   }

   public static long longSetting18() {
      return ((ConfigValues)INSTANCE.get()).longSetting18();
   }

   public static long longSetting19() {
      return ((ConfigValues)INSTANCE.get()).longSetting19();
   }

   public static long longSetting20() {
      return ((ConfigValues)INSTANCE.get()).longSetting20();
   }

   public static long longSetting21() {
      return ((ConfigValues)INSTANCE.get()).longSetting21();
   }

   public static long longSetting22() {
      return ((ConfigValues)INSTANCE.get()).longSetting22();
   }

   public static long longSetting23() {
      return ((ConfigValues)INSTANCE.get()).longSetting23();
   }

   public static long longSetting24() {
      return ((ConfigValues)INSTANCE.get()).longSetting24();
   }

   public static long longSetting25() {
      return ((ConfigValues)INSTANCE.get()).longSetting25();
   }

   public static long longSetting26() {
      return ((ConfigValues)INSTANCE.get()).longSetting26();
   }

   public static long longSetting27() {
      return ((ConfigValues)INSTANCE.get()).longSetting27();
   }

   public static long longSetting28() {
      return ((ConfigValues)INSTANCE.get()).longSetting28();
   }

   public static long longSetting29() {
      return ((ConfigValues)INSTANCE.get()).longSetting29();
   }

   /**
    * A String accessor placed among the long ones, reached through the same INSTANCE.get() path.
    */
   public static String stringSetting3() {
      return ((ConfigValues)INSTANCE.get()).stringSetting3();
   }

   public static long longSetting30() {
      return ((ConfigValues)INSTANCE.get()).longSetting30();
   }

   /**
    * Only the no-argument constructor calls this. The given provider is wrapped by
    * ValueProviders.memoize, and that wrapper, not the provider itself, becomes the delegate.
    */
   private Holder(Producer<ConfigValues> provider) {
      this.delegate = ValueProviders.memoize(provider);
   }

   public Holder() {
      // ConfigValuesImpl is constructed here, at the moment this Holder is constructed. It is then
      // passed to ofInstance before the private constructor applies memoize.
      this(ValueProviders.ofInstance(new ConfigValuesImpl()));
   }

   @Override
   public final Object get() {
      // delegate already yields ConfigValues, and the method returns it as Object. Callers
      // therefore cast again, as every static accessor does.
      return (ConfigValues)this.delegate.get();
   }
}
