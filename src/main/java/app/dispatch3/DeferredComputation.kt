/*
 * Lazily runs one of about thirty unrelated computations, chosen by index, on the object held in
 * subject, and returns its result. Results include constants maps, a reconfigured key store
 * module, annotation argument maps, member scopes, name sets, reflection getters and types, a
 * content-based map hash, and constructors for a type alias. The class keeps no state of its own.
 * Each branch casts subject to the type it expects and either returns a value or changes that
 * object and returns Unit. Callers must pair each index with a subject of the matching type, or
 * the cast throws ClassCastException.
 */
package app.dispatch3

import android.os.Handler
import android.os.Looper

import annotations.Annotations
import annotations.BuiltInAnnotation

import base.AnnotatedElement

import builtins.JvmBuiltins

import checker.CapturedTypeConstructor
import checker.TypeRefiner

import constants.EnumValue

import delegates.ObservableValue

import deserialization.ClassDeserializer
import deserialization.DeserializationComponents

import deserialized.DeserializedClass
import deserialized.DeserializedClassAnnotations
import deserialized.DeserializedMemberScope
import deserialized.DeserializedTypeAlias

import descriptors.CallableMemberDescriptor
import descriptors.FunctionDescriptor
import descriptors.Modality
import descriptors.PropertyDescriptor
import descriptors.ScopesHolder
import descriptors.TypeParameterDescriptor

import encryption.ContextEncryptor

import erasure.UpperBoundEraser

import errors.ErrorTypeKind
import errors.ErrorUtils

import expo.modules.adapters.react.NativeModulesProxy
import expo.modules.interfaces.constants.ConstantsInterface

import holders.DeserializedClassHolder

import impl.AbstractTypeAlias
import impl.FunctionImpl
import impl.ReceiverParameterImpl
import impl.SimpleFunctionImpl
import impl.TypeAliasConstructor

import javaannotations.AnnotationArgumentNames
import javaannotations.AnnotationTargetMapper
import javaannotations.RetentionAnnotation
import javaannotations.TargetAnnotation

import javaresolve.ResolverComponents

import java.lang.reflect.Modifier
import java.security.KeyStore

import lazyjava.JavaPackageScope

import mainthread.MainThreadTarget
import mainthread.TargetRunnable

import modules.ModuleHost
import modules.ProxyConstantsModule

import names.ClassId
import names.Name
import names.NameUtils

import nameresolving.resolveName

import overriding.DescriptorFactory
import overriding.OverridingUtil

import packages.DeserializedPackage

import properties.OptionProperty

import protobuf.NameResolver

import receivers.ContextReceiver

import reflection.Property0Getter
import reflection.Property0Impl
import reflection.Property1Getter
import reflection.Property1Impl
import reflection.Property2Getter
import reflection.Property2Impl
import reflection.ReflectedCallable
import reflection.TypeImpl
import reflection.TypeParameterImpl
import reflection.computeAnnotations

import registry.EntryRegistry
import registry.HostEntry

import rendering.Renderer
import rendering.RendererOptions

import reflectjava.ArrayValueArgument
import reflectjava.EnumValueArgument

import scopes.GivenFunctionsScope
import scopes.MemberScope
import scopes.OverrideCollector
import scopes.SubstitutingScope

import securestore.KeyStoreModule

import standard.StandardFqNames

import storage.FallbackStore

import types.AbstractTypeConstructor
import types.StarProjection
import types.SupertypesHolder
import types.TypeProjection
import types.TypeSubstitutor
import types.TypeUtils
import types.Variance

import util.compact

import utilities.toReadOnlyList

/**
 * Lazily computed values; [index] selects the computation and [subject] is the object it works on.
 */
class DeferredComputation(@JvmField val index: Int, @JvmField val subject: Any?) : () -> Any? {

    /**
     * Any index outside 0 to 28, negative ones included, reaches the else branch, which treats
     * subject as a type alias.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            // The safe cast means a module that is missing, or that does not implement
            // ConstantsInterface, yields an empty map instead of throwing.
            val module = (subject as ConstantsSource).appContext().moduleRegistry
                .internalModules[ConstantsInterface::class.java] as? ConstantsInterface
            if (module != null) module.constants else emptyMap<String, Any?>()
        }
        1 -> {
            val module = subject as KeyStoreModule
            val context = module.reactContext()
            // The encryptor and fallback store are assigned before the key store is opened, so if
            // getInstance or load throws, those two fields are already set on the module.
            module.encryptor = ContextEncryptor(context, module.runtime().scope)
            module.fallbackStore = FallbackStore(module.reactContext(), module.options)
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // A java.security KeyStore must be loaded before use; passing null loads the Android
            // key store without an input stream or password.
            keyStore.load(null)
            module.keyStore = keyStore
            Unit
        }
        2 -> {
            // Only an enum-valued first argument is mapped; any other argument kind, or none,
            // gives an empty map.
            val argument = (subject as RetentionAnnotation).firstArgument as? EnumValueArgument
            val retention = if (argument != null) {
                // An enum entry name with no entry in retentionNames gives null, which also ends
                // in an empty map.
                AnnotationTargetMapper.retentionNames[Name.identifier(argument.value.name).asString()]
            } else {
                null
            }
            val value = if (retention != null) {
                val fqName = StandardFqNames.annotationRetention
                EnumValue(ClassId(fqName.parent(), fqName.unsafe.shortName()), Name.identifier(retention.name))
            } else {
                null
            }
            if (value != null) mapOf(AnnotationArgumentNames.RETENTION_VALUE to value) else emptyMap<Any?, Any?>()
        }
        3 -> {
            val argument = (subject as TargetAnnotation).firstArgument
            // An array argument maps all of its elements, and a single enum argument is wrapped in
            // a one-element list so that both go through mapTargets.
            val targets = when (argument) {
                is ArrayValueArgument -> AnnotationTargetMapper.mapTargets(argument.elements)
                is EnumValueArgument -> AnnotationTargetMapper.mapTargets(listOf(argument))
                else -> null
            }
            if (targets != null) mapOf(AnnotationArgumentNames.ALLOWED_TARGETS to targets) else emptyMap<Any?, Any?>()
        }
        4 -> {
            val scope = subject as JavaPackageScope
            val fragment = scope.packageFragment
            // Each binary class of the package fragment yields at most one part scope; mapNotNull
            // drops classes for which createPackagePartScope returns null.
            val partScopes = fragment.binaryClasses.values.mapNotNull {
                (scope.context.components as ResolverComponents).descriptorResolver.createPackagePartScope(fragment, it)
            }
            toReadOnlyList(partScopes).toTypedArray<MemberScope>()
        }
        5 -> {
            val options = (subject as Renderer).options
            // Builds a fresh options object instead of changing the renderer's own options, so the
            // original renderer keeps its settings.
            val copy = RendererOptions()
            for (field in RendererOptions::class.java.declaredFields) {
                // static fields are not copied
                if (field.modifiers and Modifier.STATIC != 0) continue
                field.isAccessible = true
                // Fields that do not hold an ObservableValue are skipped and keep the defaults of
                // the new RendererOptions; each copied value gets a new OptionProperty bound to
                // copy.
                val property = field.get(options) as? ObservableValue<*> ?: continue
                field.set(copy, OptionProperty(property.value, copy))
            }
            // The two annotation names are added only to the copy's excluded list, after the field
            // copy, so the copy step does not replace them.
            copy.excludedTypeAnnotations = copy.excludedTypeAnnotations +
                listOf(StandardFqNames.extensionFunctionType, StandardFqNames.contextFunctionTypeParams)
            // The copy is locked only after all of its fields and exclusions are set.
            copy.locked = true
            Renderer(copy)
        }
        6 -> {
            val handler = Handler(Looper.getMainLooper())
            // The runnable is only queued on the main looper, so invoke returns Unit before it
            // runs, whatever thread calls it.
            handler.post(TargetRunnable(subject as MainThreadTarget, 1))
            Unit
        }
        7 -> {
            (subject as TypeProjection).type
        }
        8 -> {
            val host = subject as ModuleHost
            val entries = listOf(HostEntry(host))
            // Replaces any existing registry with one that holds a single entry wrapping this
            // host.
            host.registry = EntryRegistry(entries)
            Unit
        }
        // Both a null proxy holder and a null result from get() fall through the safe calls to an
        // empty map; a non-null value of another type throws on the cast.
        9 -> {
            ((subject as ProxyConstantsModule).runtimeContext().modulesProxy?.get() as NativeModulesProxy?)
                ?.constants ?: emptyMap<String, Any?>()
        }
        10 -> {
            val scope = subject as GivenFunctionsScope
            // Declared functions are computed first because each function group below matches them
            // against inherited functions of the same name.
            val declaredFunctions = scope.computeDeclaredFunctions()
            val overrides = ArrayList<CallableMemberDescriptor>(3)
            val containingClass = scope.containingClass
            val inherited = ArrayList<Any?>()
            for (supertype in containingClass.typeConstructor.supertypes) {
                inherited.addAll(com.facebook.imagepipeline.nativecode.c.x(supertype.memberScope, null, 3))
            }
            // Inherited callables are grouped by name, then each name group is split into
            // functions and non-functions. For example, an inherited fun foo and val bar give two
            // groups: foo is passed the declared functions named foo, and bar is passed an empty
            // list.
            val inheritedCallables = inherited.filterIsInstance<CallableMemberDescriptor>()
            for ((name, callables) in inheritedCallables.groupBy { it.name }) {
                for ((isFunction, sameKind) in callables.groupBy { it is FunctionDescriptor }) {
                    val fromCurrent = if (isFunction) declaredFunctions.filter { it.name == name } else emptyList()
                    // OverrideCollector is built around the overrides list, and that list is
                    // returned below, appended after the declared functions once compact has been
                    // applied.
                    OverridingUtil.DEFAULT.generateOverridesInFunctionGroup(
                        name, sameKind, fromCurrent, containingClass, OverrideCollector(overrides, scope)
                    )
                }
            }
            declaredFunctions + compact(overrides)
        }
        11 -> {
            val scope = subject as SubstitutingScope
            // The worker scope's contents are passed through the substituting scope's own
            // substitution before they are returned.
            scope.substitute(com.facebook.imagepipeline.nativecode.c.x(scope.workerScope, null, 3))
        }
        12 -> {
            (subject as DeserializedPackage).classDataFinder.classProtos.keys
                .filter { !it.isNestedClass && it !in ClassDeserializer.EXCLUDED_CLASS_IDS }
                .map { it.shortClassName }
        }
        13 -> {
            val names = HashSet<Name>()
            val owner = (subject as DeserializedClassHolder).deserializedClass as DeserializedClass
            val typeConstructor = owner.typeConstructor
            val context = owner.context
            val classProto = owner.classProto
            // Gathers the names of simple functions and properties from every supertype's member
            // scope into names.
            for (supertype in typeConstructor.supertypes) {
                for (descriptor in com.facebook.imagepipeline.nativecode.c.x(supertype.memberScope, null, 3)) {
                    if (descriptor is SimpleFunctionImpl || descriptor is PropertyDescriptor) {
                        names.add((descriptor as CallableMemberDescriptor).name)
                    }
                }
            }
            // Both mapTo calls add to the same names set and return it. The left call runs first
            // and adds function names, then the right call adds property names, so the + joins the
            // set with itself and yields a new set with every collected name.
            classProto.functionList.mapTo(names) { resolveName(context.nameResolver as NameResolver, it.nameIndex) } +
                classProto.propertyList.mapTo(names) { resolveName(context.nameResolver as NameResolver, it.nameIndex) }
        }
        14 -> {
            val scope = subject as DeserializedMemberScope
            val nonDeclaredNames = scope.nonDeclaredClassifierNames()
            // A null from nonDeclaredClassifierNames makes the whole result null rather than a
            // partial set, so callers can tell that the name set is unknown.
            if (nonDeclaredNames == null) {
                null
            } else {
                // The result combines class names, type alias names taken from the proto map keys,
                // and the non-declared classifier names.
                scope.classNames() + scope.implementation.typeAliasProtos.keys + nonDeclaredNames
            }
        }
        15 -> {
            val holder = subject as DeserializedClassAnnotations
            val context = holder.context
            (context.components as DeserializationComponents).annotationLoader
                .loadClassAnnotations(holder.classProto, context.nameResolver as NameResolver).toList()
        }
        16 -> {
            computeAnnotations((subject as ReflectedCallable).descriptor)
        }
        17 -> {
            Property0Getter(subject as Property0Impl)
        }
        18 -> {
            Property1Getter(subject as Property1Impl)
        }
        19 -> {
            Property2Getter(subject as Property2Impl)
        }
        20 -> {
            (subject as TypeParameterImpl).descriptor.upperBounds.map { TypeImpl(it, null) }
        }
        21 -> {
            // Supertypes are computed here, once, when this value is first requested, and then
            // wrapped in a SupertypesHolder.
            SupertypesHolder((subject as AbstractTypeConstructor).computeSupertypes())
        }
        22 -> {
            TypeUtils.starProjectionType((subject as StarProjection).typeParameter as TypeParameterDescriptor)
        }
        23 -> {
            // Returns an error type of kind CANNOT_COMPUTE_ERASED_BOUND instead of an erased
            // bound, and uses the eraser's toString as its detail text.
            ErrorUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, (subject as UpperBoundEraser).toString())
        }
        24 -> {
            // Adds valueHash xor (key.hashCode() * 127) over all entries. Because it is a sum, the
            // map's iteration order does not matter, and Int overflow wraps. Arrays are hashed by
            // content, so equal arrays give equal hashes. For example, key "a" (hash 97) with
            // value 1 gives 1 xor 12319 = 12318, and an empty map gives 0.
            var hash = 0
            @Suppress("UNCHECKED_CAST")
            for ((key, value) in subject as Map<String, Any>) {
                val valueHash = when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value.hashCode()
                }
                hash += valueHash xor key.hashCode() * 127
            }
            hash
        }
        25 -> {
            (subject as CapturedTypeConstructor).supertypesComputation?.invoke() as List<*>?
        }
        26 -> {
            val builtins = subject as JvmBuiltins
            // A missing settings computation means the builtins were never initialized, so this
            // fails fast with AssertionError.
            val computation = builtins.settingsComputation
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = computation.invoke()
            // The computation is cleared only after it returns, so it runs at most once when it
            // succeeds. If it throws, the field stays set and a later call retries it.
            builtins.settingsComputation = null
            settings
        }
        27 -> {
            (subject as ScopesHolder).scopeFactory.createScope(TypeRefiner.DEFAULT) as MemberScope
        }
        28 -> {
            val annotation = subject as BuiltInAnnotation
            // Looks up the built-in class with the annotation's fq name and returns that class's
            // default type.
            annotation.builtIns.getBuiltInClassByFqName(annotation.fqName).defaultType
        }

        // constructors of the class that the type alias expands to
        else -> {
            val typeAlias = subject as AbstractTypeAlias
            val deserialized = typeAlias as DeserializedTypeAlias
            val classDescriptor = deserialized.classDescriptor()
            // When the alias does not expand to a class, there are no constructors to wrap, so the
            // result is an empty list.
            if (classDescriptor == null) {
                emptyList<Any?>()
            } else {
                // Each constructor of the expanded class becomes a TypeAliasConstructor. A
                // constructor is dropped when no substitutor can be built, when it cannot be
                // substituted, or when its value parameters cannot be substituted.
                classDescriptor.constructors.mapNotNull { constructor ->
                    val storageManager = typeAlias.storageManager
                    val substitutor =
                        if (deserialized.classDescriptor() == null) null else TypeSubstitutor.create(deserialized.expandedType())
                    if (substitutor == null) return@mapNotNull null

                    val substitutedConstructor = constructor.substitute(substitutor) ?: return@mapNotNull null

                    val annotations = (constructor as AnnotatedElement).annotations
                    val original = constructor as FunctionImpl
                    val kind = original.kind
                    val source = typeAlias.source
                    val aliasConstructor = TypeAliasConstructor(
                        storageManager, typeAlias, substitutedConstructor, null, annotations, kind, source
                    )

                    val valueParameters = FunctionImpl.getSubstitutedValueParameters(
                        aliasConstructor, original.valueParameters, substitutor, false, false, null
                    ) ?: return@mapNotNull null

                    // The substituted return type is unwrapped and reduced to its lower bound if
                    // it is flexible, then given the alias's default type as its abbreviation.
                    val returnType = TypeUtils.withAbbreviation(
                        TypeUtils.lowerIfFlexible((substitutedConstructor as FunctionImpl).returnType.unwrap()),
                        deserialized.defaultType()
                    )

                    // The outer class's dispatch receiver of an inner class constructor becomes the
                    // alias constructor's extension receiver.
                    val dispatchReceiver = original.dispatchReceiverParameter
                    val emptyAnnotations = Annotations.EMPTY
                    val extensionReceiverParameter = if (dispatchReceiver != null) {
                        DescriptorFactory.createExtensionReceiver(
                            aliasConstructor,
                            substitutor.substitute(dispatchReceiver.type, Variance.INVARIANT),
                            emptyAnnotations
                        )
                    } else {
                        null
                    }

                    val owner = deserialized.classDescriptor()
                    val contextReceivers = if (owner != null) {
                        // Each context receiver is substituted, keeps its custom label, and gets a
                        // new ContextReceiver owned by the class. Names join
                        // CONTEXT_RECEIVER_PREFIX, an underscore and the position, so the second
                        // receiver ends in _1.
                        original.contextReceiverParameters.mapIndexed { receiverIndex, parameter ->
                            val type = substitutor.substitute(parameter.type, Variance.INVARIANT)
                            val labelName = (parameter.value as ContextReceiver).customLabelName
                            ReceiverParameterImpl(
                                owner,
                                ContextReceiver(owner, type, labelName),
                                emptyAnnotations,
                                Name.identifier(NameUtils.CONTEXT_RECEIVER_PREFIX + "_" + receiverIndex)
                            )
                        }
                    } else {
                        emptyList<ReceiverParameterImpl>()
                    }

                    // The alias constructor uses the alias's own type parameters and visibility,
                    // and it is always FINAL.
                    aliasConstructor.initialize(
                        extensionReceiverParameter,
                        null,
                        contextReceivers,
                        typeAlias.declaredTypeParameters,
                        valueParameters,
                        returnType,
                        Modality.FINAL,
                        typeAlias.visibility
                    )

                    aliasConstructor
                }
            }
        }
    }
}
