package dra.drcf.client

import dra.common.findKotlinClass
import dra.drcf.client.packet.Authentication
import dra.drcf.client.packet.ChangeLicense
import dra.drcf.client.packet.DeleteToolInfo
import dra.drcf.client.packet.FlangeSerialResponse
import dra.drcf.client.packet.MoveC
import dra.drcf.client.packet.RequestFwVersion
import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import io.netty.channel.embedded.EmbeddedChannel
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue

/** Decodes with frameDecoder + Decoder, as the client does, packets encoded with Encoder or a controller reply written field by field. */
class PacketRoundTripTest {
    private val jar = DefinitionJar(findKotlinClass<DrcfPacket>("dra.drcf.client.packet"))

    private fun roundTrip(packet: Any): Decoded {
        val encoder = EmbeddedChannel(Encoder(jar))
        encoder.writeOutbound(Encode(3, packet))
        val decoder = EmbeddedChannel(frameDecoder(), Decoder(jar))
        generateSequence { encoder.readOutbound<ByteBuf>() }.forEach { decoder.writeInbound(it) }
        return decoder.readInbound()
    }

    @Test
    fun `fixed-size fields`() {
        val packet = Authentication(0, "1.2.3", "a-key")
        assertEquals(Decoded(3, packet), roundTrip(packet))
    }

    @Test
    fun `fieldless object packet`() {
        assertSame(RequestFwVersion, roundTrip(RequestFwVersion).packet)
    }

    @Test
    fun `payload larger than one chunk`() {
        val packet = ChangeLicense("L".repeat(10_000))
        assertEquals(packet, roundTrip(packet).packet)
    }

    @Test
    fun `wrapped base64 list with checksum`() {
        val packet = DeleteToolInfo(listOf(DeleteToolInfo.Data(41, 1724, "tool-1"), DeleteToolInfo.Data(42, 1724, "tool-2")))
        val decoded = roundTrip(packet).packet as DeleteToolInfo
        assertEquals(packet.data.map { it.copy(checksum = 0) }, decoded.data.map { it.copy(checksum = 0) })
        assertNotEquals(decoded.data[0].checksum, decoded.data[1].checksum)
        // Reading an entry clears the checksum its writing registered.
        assertTrue(Client.checksums.none { it.serialNo == 41 || it.serialNo == 42 })
    }

    @Test
    fun `a flange serial reply keeps its 256-byte receive buffer`() {
        // The controller's reply as it sends it: the header, res (2 bytes), then the receive buffer ("OK\r\n" received, the rest zeros).
        val received = "OK\r\n".toByteArray() + ByteArray(252)
        val frame = Unpooled.buffer()
        jar.write(frame, Header(jar.headerSize + 2 + received.size, 1, 1, 3, FlangeSerialResponse::class.java.getAnnotation(Packet::class.java).packetType, 0))
        frame.writeShortLE(0).writeBytes(received)
        val decoder = EmbeddedChannel(frameDecoder(), Decoder(jar))
        decoder.writeInbound(frame)
        assertEquals<Any>(received.map { it.toShort() }, (decoder.readInbound<Decoded>().packet as FlangeSerialResponse).rxData)
    }

    @Test
    fun `a circular move carries both rotation angles, read and written at the controller's size (mend 58)`() {
        // The body as the controller lays it out: two via paths of six floats, speeds, velocities, time, move and
        // reference base (a byte each, as the codec writes a Short), arc radius, the two rotation angles, blending type
        // and operation mode (84 bytes).
        val body = Unpooled.buffer()
        (List(12) { it.toFloat() } + listOf(30f, 40f, 60f, 80f, 0.5f)).forEach { body.writeFloatLE(it) }
        body.writeByte(0).writeByte(1).writeFloatLE(5f).writeFloatLE(90f).writeFloatLE(180f).writeByte(1).writeByte(0)
        val wire = body.toByteArray()
        val frame = Unpooled.buffer()
        jar.write(frame, Header(jar.headerSize + wire.size, 1, 1, 3, MoveC::class.java.getAnnotation(Packet::class.java).packetType, 0))
        frame.writeBytes(wire)
        val decoder = EmbeddedChannel(frameDecoder(), Decoder(jar))
        decoder.writeInbound(frame)
        val packet = decoder.readInbound<Decoded>().packet as MoveC
        assertEquals<Any>(listOf(90f, 180f), packet.rotations)
        // Written again, as the client sends it, it is the same 84 bytes.
        assertEquals(wire.toList(), jar.write(Unpooled.buffer(), packet).toByteArray().toList())
    }
}
