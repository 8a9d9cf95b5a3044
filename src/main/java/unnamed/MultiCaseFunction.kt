/*
 * Function1 that dispatches on a kind fixed at construction. It casts the captured target and the
 * argument p to the types that kind expects, then formats text, fills serial descriptor builders,
 * stores a value or delegates to a static helper. Every branch relies on the creator pairing kind
 * with matching types, and a mismatch fails with ClassCastException at the cast. Branches with
 * nothing to return give Unit, and any kind above 27 or below 0 falls through to the last branch.
 */
package unnamed

import androidx.camera.camera2.adapter.CoroutineAdaptersKt
import androidx.camera.camera2.impl.TorchControl
import androidx.camera.camera2.impl.UseCaseManager
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.FrameMetadata
import androidx.camera.camera2.pipe.compat.ActiveCamera
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager
import androidx.camera.camera2.pipe.compat.RequestCloseById
import androidx.camera.camera2.pipe.core.ProcessingQueue
import androidx.camera.camera2.pipe.core.PruningProcessingQueue
import androidx.camera.camera2.pipe.graph.Result3AStateListenerKt
import androidx.camera.camera2.pipe.internal.GraphSessionLock
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.MappingRedirectableLiveData
import androidx.camera.lifecycle.LifecycleCameraProvider
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.datastore.core.CorruptionException
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SessionDataSerializer
import io.reactivex.disposables.Disposable
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.internal.ExceptionsConstructorKt
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref
import kotlin.text.`MatcherMatchResult$groups$1`

// Applies one of several small functions; kind selects which, target is its captured value.
class MultiCaseFunction(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 renders one element of a collection. Comparing by identity with the
                // collection itself prints "(this Collection)", so a collection that contains
                // itself does not recurse without end.
                return if (p === (target as AbstractCollection<*>)) "(this Collection)" else p.toString()
            }
            1 -> {
                val map = target as AbstractMap<*, *>
                val entry = p as Map.Entry<*, *>
                val sb = StringBuilder()
                val key = entry.key
                // Key and value are checked separately, so an entry "k" mapped to the map itself
                // renders as "k=(this Map)".
                sb.append(if (key === map) "(this Map)" else key).append('=')
                val value = entry.value
                sb.append(if (value === map) "(this Map)" else value)
                return sb.toString()
            }
            // Kinds 2 and 3, and the similar one-line branches below, only cast target and p and
            // return whatever the named static helper returns.
            2 -> return CoroutineAdaptersKt.g(target as CallbackToFutureAdapter.Completer<*>, p as Throwable)
            3 -> return DiskLruCache.b(target as DiskLruCache, p as IOException)
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val expected = target as Function1<Throwable, Throwable>
                val e = p as Throwable
                ExceptionsConstructorKt.a
                // Runs the candidate constructor on e and keeps its result only when the messages
                // agree. For e = IllegalStateException("boom"), a copy whose message is "boom" or
                // "java.lang.IllegalStateException: boom" is kept. Any other message yields null,
                // and an exception thrown by the candidate is also turned into null.
                return kotlin.runCatching {
                    expected.invoke(e)
                        .takeIf { e.message == it.message || it.message == e.toString() }
                }.getOrNull()
            }
            5 -> return FirebaseSessionsComponent.MainModule.Companion.d(
                target as SessionDataSerializer,
                p as CorruptionException,
            )
            6 -> return ForwardingFileSystem.b(target as ForwardingFileSystem, p as Path)
            7 -> return GraphSessionLock.a(target as JobImpl, p as Throwable)
            8 -> return LifecycleCameraProvider.Companion.a(target as LifecycleCameraProviderImpl, p as Void?)
            9 -> return LifecycleCameraProviderImpl.c(target as CameraX, p as Void?)
            10 -> return MappingRedirectableLiveData.d(target as MappingRedirectableLiveData<*>, p)
            11 -> return (target as `MatcherMatchResult$groups$1`).c(p as Int?)
            12 -> {
                val descriptor = target as PluginGeneratedSerialDescriptor
                val i = p as Int
                // Builds "<e[i]>: <h(i).f()>" for element index i, so an i outside the range of e
                // throws.
                return descriptor.e[i] + ": " + descriptor.h(i).f()
            }
            13 -> {
                val polymorphicSeri = target as PolymorphicSerializer<*>
                val builder = p as ClassSerialDescriptorBuilder
                ClassSerialDescriptorBuilder.a(
                    builder,
                    "type",
                    StringSerializer.b,
                )
                val prefix = "kotlinx.serialization.Polymorphic"
                val baseClassName = polymorphicSeri.a.e()
                // The "value" entry gets a contextual-kind descriptor with no type arguments,
                // named from polymorphicSeri.a.e(). If that returns "Shape", the name is
                // "kotlinx.serialization.Polymorphic<Shape>".
                ClassSerialDescriptorBuilder.a(
                    builder,
                    "value",
                    SerialDescriptorsKt.d(
                        "$prefix<$baseClassName>",
                        SerialKind.CONTEXTUAL.a,
                        arrayOfNulls<SerialDescriptor>(0),
                    ),
                )
                builder.b = EmptyList.a
                return Unit
            }
            14 -> return ProcessingQueue.a(target as ProcessingQueue, p)
            15 -> return PruningCamera2DeviceManager.c(target as CompletableDeferred<*>, p as Throwable)
            16 -> return PruningCamera2DeviceManager.a(target as RequestCloseById, p as Throwable)
            17 -> return PruningCamera2DeviceManager.d(target as PruningCamera2DeviceManager, p as ActiveCamera)
            18 -> return PruningProcessingQueue.a(target as PruningProcessingQueue, p)
            19 -> {
                val mapOfRequestTo3AStates = target as Map<*, *>
                return Result3AStateListenerKt.a(mapOfRequestTo3AStates, p as FrameMetadata)
            }
            20 -> {
                val roomConnMan = target as RoomConnectionManager
                val database = p as SupportSQLiteDatabase
                // Kind 20 only stores the database on roomConnMan.h and returns Unit; nothing else
                // is done with it in this branch.
                roomConnMan.h = database
                return Unit
            }
            21 -> {
                val config = p as DatabaseConfiguration
                return (target as RoomDatabase).f(config)
            }
            22 -> {
                val th = p as Throwable
                // The throwable is cast but otherwise ignored: any Throwable p causes target to be
                // disposed, and a non-Throwable p fails the cast before dispose runs.
                return (target as Disposable).dispose()
            }
            23 -> {
                val serialDescrImpl = target as SerialDescriptorImpl
                val i = p as Int
                // Uses the same text format as kind 12 but for SerialDescriptorImpl, where f and g
                // are indexed by the same i, so both must hold index i.
                return serialDescrImpl.f[i] + ": " + serialDescrImpl.g[i].f()
            }
            24 -> return TorchControl.a(target as TorchControl, p as Throwable)
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val rec = target as Ref.ObjectRef<Any?>
                // Puts the element into the shared ref so the code holding rec can read it after
                // the call; a null p fails the cast and nothing is stored.
                rec.element = p as JsonElement
                return Unit
            }
            26 -> {
                val triple = target as TripleSerializer<*, *, *>
                val builder = p as ClassSerialDescriptorBuilder
                // The three entries are passed in the order first, second, third, each with the
                // descriptor of the matching component serializer.
                ClassSerialDescriptorBuilder.a(builder, "first", triple.a.descriptor)
                ClassSerialDescriptorBuilder.a(builder, "second", triple.b.descriptor)
                ClassSerialDescriptorBuilder.a(builder, "third", triple.c.descriptor)
                return Unit
            }
            27 -> {
                val config = p as CameraGraph.Config
                return UseCaseManager.a(target as CameraGraph, config)
            }
            else -> {
                // Reached for kind 28 and for any kind not listed above, including negative
                // values.
                val config = p as CameraGraph.Config
                return UseCaseManager.c(target as UseCaseManager, config)
            }
        }
    }
}
