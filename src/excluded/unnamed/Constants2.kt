/*
 * Collects unrelated behaviours behind one class whose integer mode picks the branch taken in
 * migrate, encodeStep and toString, plus companion helpers that sample quiz questions, resolve a
 * four-slot colour scheme and build ByteString values from Base64, hex, UTF-8 text or a copied
 * array. The largest path is encode: it validates the input, drives an array of EncodationStep
 * objects over a shared ComposeActionLambda context, pads and error-corrects the codewords, places
 * them diagonally into a module grid, frames each region and scales the result. Two of those steps
 * are Constants2 instances themselves (modes 15 and 29), so encode and encodeStep work together
 * through the context's pos, codewords and newMode fields. The steps hand control to each other
 * only by setting context.newMode, which the encode loop reads and resets after each step.
 */
package unnamed

import android.content.ContentValues
import android.view.View
import com.google.protobuf.DescriptorProtos
import com.google.zxing.BarcodeFormat
import com.google.zxing.datamatrix.encoder.SymbolShapeHint
import okio.ByteString

/**
 * A single instance answers every interface it implements, and `mode` is the only per-instance
 * state, so two instances differ only in which `when` branch their methods take.
 */
open class Constants2(@JvmField val mode: Int) : ILayoutOffsetProvider, ScaleFactorSource, EquivalencePolicy,
    DatabaseMigration, EncodationStep, ValueMapper, SymbolWriter, InsetsPaddingCallback, PolicyMarker,
    CallbackMarker, NumberLookup {

    /**
     * Shared instances built once per mode value, so callers can reuse them instead of
     * constructing new ones.
     */
    companion object {
        @JvmField
        val modeOne = Constants2(1)
        @JvmField
        val modeTwo = Constants2(2)

        @JvmField
        val modeFour = Constants2(4)
        @JvmField
        val modeFive = Constants2(5)
        @JvmField
        val modeSix = Constants2(6)
        @JvmField
        val modeSeven = Constants2(7)
        @JvmField
        val modeEight = Constants2(8)
        @JvmField
        val modeNine = Constants2(9)
        @JvmField
        val modeTen = Constants2(10)
        @JvmField
        val modeEleven = Constants2(11)
        @JvmField
        val modeTwelve = Constants2(12)
        @JvmField
        val modeFourteen = MultiFunction(14)
        @JvmField
        val modeFifteen = MultiFunction(15)
        @JvmField
        val modeSeventeen = ChannelFactory(7)

        @JvmField
        var koin: pj2? = null

        /**
         * The result may hold fewer than `count` items when `available` is too small, and it never
         * holds more than `count`.
         */
        @JvmStatic
        fun pickShuffledSample(
            available: List<QuizQuestionEntity>,
            perQuestion: Map<Int, Int>,
            count: Int
        ): ArrayList<QuizQuestionEntity> {
            val result = ArrayList<QuizQuestionEntity>()
            // A question whose id is missing from perQuestion reads as null, which is not 0, so it
            // falls into the "seen" pools rather than the "never seen" ones. The four filters
            // split on two yes/no tests, so each question lands in exactly one pool.
            val neverSeen = available.filter { it.sessionId == null && perQuestion[it.id] == 0 }
            val seenNoSession = available.filter { it.sessionId == null && perQuestion[it.id] != 0 }
            val sessionBelowThreshold = available.filter { it.sessionId != null && perQuestion[it.id] == 0 }
            val sessionAtOrAboveThreshold = available.filter { it.sessionId != null && perQuestion[it.id] != 0 }
            // Pools are drained in priority order, each shuffled and cut to what is still needed.
            // Example: count 5, three never-seen and four seen-without-session questions gives all
            // three from the first pool, then two random ones from the second, and the later pools
            // are never reached.
            for (pool in listOf(neverSeen, seenNoSession, sessionBelowThreshold, sessionAtOrAboveThreshold)) {
                if (result.size >= count) break
                val needed = count - result.size
                result.addAll(pool.shuffled().take(needed))
            }
            return result
        }

        @JvmStatic
        fun buildColorScheme(
            firstColor: Long,
            secondColor: Long,
            thirdColor: Long,
            composer: ih0,
            changed: Int,
            defaultMask: Int
        ): qa0 {
            // Bits of defaultMask select which colors fall back to the current palette
            var first = firstColor
            // Bit 1 replaces the first colour with the palette's primary, bit 4 replaces the
            // second with its secondaryVariant, and bit 16 copies the already resolved second
            // colour into the third. Example: mask 20 resolves the second from the palette and
            // then reuses it as the third.
            if (defaultMask and 1 != 0) {
                first = ((composer as CompositionReader).read(ColorValue.localPalette) as Palette).primary()
            }
            val firstContent = ColorValue.convert(first, composer)
            var second = secondColor
            if (defaultMask and 4 != 0) {
                second = ((composer as CompositionReader).read(ColorValue.localPalette) as Palette).secondaryVariant()
            }
            val secondContent = ColorValue.convert(second, composer)
            var third = thirdColor
            if (defaultMask and 16 != 0) {
                third = second
            }
            val thirdContent = ColorValue.convert(third, composer)
            // The faded and surface slots always come from the palette, whatever defaultMask
            // holds.
            val faded = ColorMath.withAlpha(
                0.4f,
                ((composer as CompositionReader).read(ColorValue.localPalette) as Palette).onSecondary()
            )
            val surface = ((composer as CompositionReader).read(ColorValue.localPalette) as Palette).surfaceHigh()
            return qa0(first, firstContent, second, secondContent, third, thirdContent, faded, surface)
        }

        @JvmStatic
        fun base64Decode(s: String): ByteString? {
            // Trailing '=' padding and whitespace are trimmed before decoding, so "TQ==" is
            // decoded as "TQ".
            var limit = s.length
            while (limit > 0) {
                val c = s[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') break
                limit--
            }
            // Each input character carries 6 bits, so limit*6/8 bytes is an upper bound. Interior
            // whitespace counts toward limit but produces nothing, which is why the array may be
            // trimmed at the end.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0
            for (i in 0 until limit) {
                val c = s[i]
                val bits: Int
                // Both '+'/'/' and '-'/'_' are accepted for 62 and 63, so standard and URL-safe
                // input decode the same way. Any other character makes the whole result null.
                when (c) {
                    in 'A'..'Z' -> bits = c - 'A'
                    in 'a'..'z' -> bits = c - 'a' + 26
                    in '0'..'9' -> bits = c - '0' + 52
                    '+', '-' -> bits = 62
                    '/', '_' -> bits = 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }
                // `word` keeps shifting past 24 bits, but only its low 24 bits are read and toByte
                // drops the rest, so the overflow has no effect. Every fourth character flushes
                // three bytes, e.g. "TWFu" gives 3 bytes.
                word = (word shl 6) or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }
            // A leftover of one character holds only 6 bits, which is too few for a byte, so the
            // input is rejected. Two leftovers give one byte: "TQ" makes word 19*64+16=1232,
            // shifted left 12 and right 16 gives 77 ('M'). Three leftovers are shifted by 6 to 24
            // bits, and their top two bytes are written.
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }
                3 -> {
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }
            if (outCount != out.size) {
                return ByteString(out.copyOf(outCount))
            }
            return ByteString(out)
        }

        @JvmStatic
        fun hexDecode(s: String): ByteString? {
            // An odd length cannot form whole bytes, so it is reported and null is returned before
            // any parsing.
            if (s.length % 2 != 0) {
                Errors.invalidInput("Unexpected hex string: $s")
                return null
            }
            val data = ByteArray(s.length / 2)
            var i = 0
            while (i < data.size) {
                val pos = i * 2
                // The first digit of each pair is the high nibble: "4f" gives 4 shl 4 plus 15,
                // which is 79.
                data[i] = ((ByteHelpers.hexDigitValue(s[pos]) shl 4) + ByteHelpers.hexDigitValue(s[pos + 1])).toByte()
                i++
            }
            return ByteString(data)
        }

        /**
         * Only the first four characters of the builder are read, each treated as a 6-bit value,
         * and the caller removes them afterwards. A builder of length n yields min(n, 3)
         * characters, so two values produce two characters.
         */
        @JvmStatic
        fun packTriplet(builder: StringBuilder): String? {
            val len = builder.length
            if (len == 0) {
                Errors.invalidState("StringBuilder must not be empty")
                return null
            }
            // Pad with 0s if fewer than 4 chars are provided
            val c1 = builder[0]
            val c2 = if (len >= 2) builder[1] else '\u0000'
            val c3 = if (len >= 3) builder[2] else '\u0000'
            val c4 = if (len >= 4) builder[3] else '\u0000'
            // Pack value into 24-bit int
            val value = (c1.code shl 18) +
                    (c2.code shl 12) +
                    (c3.code shl 6) +
                    c4.code
            val b1 = ((value shr 16) and 0xFF).toChar()
            val b2 = ((value shr 8) and 0xFF).toChar()
            val b3 = (value and 0xFF).toChar()
            return buildString(3) {
                append(b1)
                if (len >= 2) append(b2)
                if (len >= 3) append(b3)
            }
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteString {
            val data = text.toByteArray(Charsets.UTF_8)
            val string = ByteString(data)
            string.g = text
            return string
        }

        @JvmStatic
        fun copyOfBytes(bytes: ByteArray): ByteString {
            // copyOfRange always allocates a new array, so later changes to `bytes` do not reach
            // the returned ByteString.
            ByteHelpers.checkOffsetAndCount(bytes.size.toLong(), 0L, bytes.size.toLong())
            return ByteString(bytes.copyOfRange(0, bytes.size))
        }
    }

    /**
     * Finds the start and end of the word boundary around `offset` in the layout's source text and
     * packs both ends into one Long through RangePacking.pack.
     */
    override fun offsetForPosition(holder: LayoutHolder, offset: Int): Long {
        val layoutArgument = (holder.layoutResult as TextLayoutSnapshot).input.source
        val materializedString = layoutArgument.content
        val wordBoundary = WordBoundaries.boundaryStart(materializedString, offset)
        val wordStart = WordBoundaries.boundaryEnd(materializedString, offset)
        return RangePacking.pack(wordBoundary, wordStart)
    }

    /**
     * Only the upper 32 bits of each argument are read as a Float. The result is second divided by
     * first, stored in both halves. Example: first 2f and second 6f give 3f in both halves, and a
     * zero divisor follows Float rules (Infinity or NaN).
     */
    override fun applyAsLong(first: Long, second: Long): Long {
        val t = Float.fromBits(first.shr(32).toInt())
        val f = Float.fromBits(second.shr(32).toInt()) / t
        // Same factor packed into both halves
        return (f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Equality uses equals, so two nulls count as equivalent and structurally equal objects match.
     */
    override fun areEquivalent(first: Any?, second: Any?): Boolean {
        return first == second
    }

    override fun migrate(db: SupportDatabase) {

        // Mode 18 runs only the Song update. Every other mode runs the workspec update and then
        // passes the current wall-clock time for last_enqueue_time to updateWithConflict.
        when (mode) {
            18 -> {
                db.execSQLString("UPDATE Song SET meta = ''")
            }

            else -> {
                db.execSQLString(
                    "UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0" +
                            " AND interval_duration <> 0"
                )
                // The ContentValues is sized for the single column it holds.
                val values = ContentValues(1)
                values.put("last_enqueue_time", System.currentTimeMillis())
                db.updateWithConflict(values, arrayOf())
            }
        }

    }

    override fun onResult(value: Any): Any {
        return value.toString()
    }

    /**
     * Input is checked in order: empty contents is reported first, then any format other than
     * DATA_MATRIX, and each check returns null.
     */
    override fun encode(contents: String, format: BarcodeFormat): ex? {
        if (contents.isEmpty()) {
            Errors.invalidArgument("Found empty contents")
            return null
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            io.sentry.j.j(format, "Can only encode DATA_MATRIX, but got ")
            return null
        }
        val shape = SymbolShapeHint.FORCE_NONE
        val tripletStep = TripletStep(21)
        // The array index is the mode number a step writes into context.newMode. Index 0 is the
        // mode-15 step that writes digit pairs, and index 4 is the mode-29 step that packs four
        // 6-bit values into three codewords.
        val encoders = arrayOf<EncodationStep>(
            Constants2(15), tripletStep, PairedStep(0), PairedStep(1), Constants2(29), ByteStep(20)
        )
        val context = ComposeActionLambda(contents)
        val codewords = context.codewords as StringBuilder
        context.shapeHint = shape
        if (contents.startsWith("") && contents.endsWith("")) {
            context.writeCodeword('\u00ec')
            context.skipAtEnd = 2
            context.pos += 7
        } else if (contents.startsWith("") && contents.endsWith("")) {
            context.writeCodeword('\u00ed')
            context.skipAtEnd = 2
            context.pos += 7
        }
        var encodingMode = 0
        // newMode is reset to -1 after each switch, so the step that just ran does not trigger
        // another switch on the next pass.
        while (context.hasMoreCharacters()) {
            encoders[encodingMode].encodeStep(context)
            val nextMode = context.newMode
            if (nextMode >= 0) {
                context.newMode = -1
                encodingMode = nextMode
            }
        }
        val dataLength = codewords.length
        context.updateSymbolInfo(codewords.length)
        val capacity = (context.symbolInfo as SymbolLayout).dataCapacity
        // The extra codeword is added only when the data leaves room and the last active step was
        // not index 0, 4 or 5.
        if (dataLength < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            context.writeCodeword('\u00fe')
        }
        // Pad the codewords up to the symbol's data capacity
        if (codewords.length < capacity) {
            codewords.append('\u0081')
        }
        // Each pad codeword depends on its 1-based position. Example: at length 3 the value
        // (4*149)%253 is 90, so 220 is appended. At length 5 it is 135, and 265 exceeds 254, so 11
        // is appended instead.
        while (codewords.length < capacity) {
            val randomized = (codewords.length + 1) * 149 % 253
            var pad = randomized + 130
            if (pad > 254) {
                pad = randomized - 124
            }
            codewords.append(pad.toChar())
        }
        val data = codewords.toString()
        // The symbol is looked up again from the final length. Padding filled the data up to
        // capacity, so a mismatch means the lookup picked a different size, and encoding stops
        // with null.
        val symbol = SymbolLayout.lookup(data.length, shape)
        val regionHeight = symbol.regionHeight
        val regionWidth = symbol.regionWidth
        val dataCapacity = symbol.dataCapacity
        val errorCodewords = symbol.errorCodewords
        if (data.length != dataCapacity) {
            Errors.invalidArgument("The number of codewords does not match the selected symbol")
            return null
        }
        val full = StringBuilder(dataCapacity + errorCodewords)
        full.append(data)
        val blockCount = symbol.blockCount()
        if (blockCount == 1) {
            full.append(ErrorCorrector.create(errorCodewords, data))
        } else {
            // Interleaved blocks: error codewords are computed per block
            full.setLength(full.capacity())
            val dataSizes = IntArray(blockCount)
            val errorSizes = IntArray(blockCount)
            for (block in 0 until blockCount) {
                dataSizes[block] = symbol.blockDataLength(block + 1)
                errorSizes[block] = symbol.blockErrorCodewords
            }
            // Blocks are interleaved. With blockCount 2, block 0 takes data indices 0, 2, 4 and so
            // on, and its error codewords go to dataCapacity+0, +2 and onward, while block 1 fills
            // the odd slots.
            for (block in 0 until blockCount) {
                val temp = StringBuilder(dataSizes[block])
                var index = block
                while (index < dataCapacity) {
                    temp.append(data[index])
                    index += blockCount
                }
                val blockData = temp.toString()
                val ecc = ErrorCorrector.create(errorSizes[block], blockData)
                var target = block
                var source = 0
                while (target < errorSizes[block] * blockCount) {
                    full.setCharAt(dataCapacity + target, ecc[source])
                    target += blockCount
                    source++
                }
            }
        }
        val encoded = full.toString()
        var columns = symbol.horizontalRegions() * regionWidth
        var rows = symbol.verticalRegions() * regionHeight
        val placement = ModulePlacement(encoded, columns, rows)
        val stride = placement.columnCount
        // A negative entry in `bits` marks a module not yet filled, which the sweeps test before
        // placing a codeword there.
        val bits = placement.bits as ByteArray
        // Place the codewords diagonally, handling the four corner patterns
        var col = 0
        var pos = 0
        var row = 4
        var rowBeforeLast = 0
        do {
            // Each corner case spreads the eight bits of codeword `pos` over fixed edge positions
            // and then advances pos, so the diagonal sweeps continue with the next codeword.
            if (row == rows && col == 0) {
                val lastRow = rows - 1
                placement.placeModule(lastRow, 0, pos, 1)
                placement.placeModule(lastRow, 1, pos, 2)
                placement.placeModule(lastRow, 2, pos, 3)
                placement.placeModule(0, columns - 2, pos, 4)
                val lastCol = columns - 1
                placement.placeModule(0, lastCol, pos, 5)
                placement.placeModule(1, lastCol, pos, 6)
                placement.placeModule(2, lastCol, pos, 7)
                placement.placeModule(3, lastCol, pos, 8)
                pos++
            }
            rowBeforeLast = rows - 2
            if (row == rowBeforeLast && col == 0 && columns % 4 != 0) {
                placement.placeModule(rows - 3, 0, pos, 1)
                placement.placeModule(rowBeforeLast, 0, pos, 2)
                placement.placeModule(rows - 1, 0, pos, 3)
                placement.placeModule(0, columns - 4, pos, 4)
                placement.placeModule(0, columns - 3, pos, 5)
                placement.placeModule(0, columns - 2, pos, 6)
                val lastCol = columns - 1
                placement.placeModule(0, lastCol, pos, 7)
                placement.placeModule(1, lastCol, pos, 8)
                pos++
            }
            if (row == rowBeforeLast && col == 0 && columns % 8 == 4) {
                placement.placeModule(rows - 3, 0, pos, 1)
                placement.placeModule(rowBeforeLast, 0, pos, 2)
                placement.placeModule(rows - 1, 0, pos, 3)
                placement.placeModule(0, columns - 2, pos, 4)
                val lastCol = columns - 1
                placement.placeModule(0, lastCol, pos, 5)
                placement.placeModule(1, lastCol, pos, 6)
                placement.placeModule(2, lastCol, pos, 7)
                placement.placeModule(3, lastCol, pos, 8)
                pos++
            }
            if (row == rows + 4 && col == 2 && columns % 8 == 0) {
                val lastRow = rows - 1
                placement.placeModule(lastRow, 0, pos, 1)
                val lastCol = columns - 1
                placement.placeModule(lastRow, lastCol, pos, 2)
                val thirdLastCol = columns - 3
                placement.placeModule(0, thirdLastCol, pos, 3)
                val secondLastCol = columns - 2
                placement.placeModule(0, secondLastCol, pos, 4)
                placement.placeModule(0, lastCol, pos, 5)
                placement.placeModule(1, thirdLastCol, pos, 6)
                placement.placeModule(1, secondLastCol, pos, 7)
                placement.placeModule(1, lastCol, pos, 8)
                pos++
            }
            // Sweep upward and to the right
            while (true) {
                // Start points can lie outside the grid, so bounds are checked before reading
                // `bits`. Cells already filled, such as corner modules, are skipped without using
                // up a codeword.
                if (row < rows && col >= 0 && bits[row * stride + col] < 0) {
                    placement.placeCodeword(row, col, pos)
                    pos++
                }
                val nextRow = row - 2
                val nextCol = col + 2
                if (nextRow < 0 || nextCol >= columns) {
                    break
                }
                row = nextRow
                col = nextCol
            }
            // The loop stops before stepping out of bounds, so row-1 and col+5 equal one more
            // diagonal step (row-2, col+2) followed by a shift of one row down and three columns
            // right. The later row+5 and col-1 mirror this for the downward sweep.
            row--
            col += 5
            // Sweep downward and to the left
            while (true) {
                if (row >= 0 && col < columns && bits[row * stride + col] < 0) {
                    placement.placeCodeword(row, col, pos)
                    pos++
                }
                val nextRow = row + 2
                val nextCol = col - 2
                if (nextRow >= rows || nextCol < 0) {
                    break
                }
                row = nextRow
                col = nextCol
            }
            row += 5
            col--
        } while (row < rows || col < columns)
        // Fill the lower right corner if it was left untouched
        val lastColumn = columns - 1
        // When the bottom-right module is still unset, it and the module two rows up and two
        // columns left are set to 1. The shrunken rows and columns are not used afterwards,
        // because the widths below are recomputed from `symbol`.
        rows--
        if (bits[rows * stride + lastColumn] < 0) {
            bits[rows * stride + lastColumn] = 1
            columns -= 2
            bits[rowBeforeLast * stride + columns] = 1
        }
        // Surround each data region with its finder and timing patterns
        val symbolWidth = symbol.horizontalRegions() * regionWidth
        val symbolHeight = symbol.verticalRegions() * regionHeight
        val dataWidth = symbol.horizontalRegions() * regionWidth
        // Each region gains one module on every side, so with one horizontal region of width 10
        // the matrix is 12 wide.
        val matrixWidth = symbol.horizontalRegions() * 2 + dataWidth
        val dataHeight = symbol.verticalRegions() * regionHeight
        val matrixHeight = symbol.verticalRegions() * 2 + dataHeight
        val grid = BitGrid(matrixWidth, matrixHeight, 1)
        var matrixY = 0
        for (y in 0 until symbolHeight) {
            val regionRow = y % regionHeight
            // A region's first data row is preceded by a frame row of alternating bits across the
            // whole matrix width, starting set.
            if (regionRow == 0) {
                var x = 0
                var matrixX = 0
                while (true) {
                    val width = symbol.horizontalRegions() * regionWidth
                    if (x >= symbol.horizontalRegions() * 2 + width) {
                        break
                    }
                    grid.setBit(matrixX, matrixY, x % 2 == 0)
                    matrixX++
                    x++
                }
                matrixY++
            }
            var matrixX = 0
            for (x in 0 until symbolWidth) {
                val regionCol = x % regionWidth
                // Each region row opens with a solid module on the left and closes with a
                // right-edge module that alternates with y, then the data bits are copied in
                // between.
                if (regionCol == 0) {
                    grid.setBit(matrixX, matrixY, true)
                    matrixX++
                }
                grid.setBit(matrixX, matrixY, bits[y * stride + x].toInt() == 1)
                val nextX = matrixX + 1
                if (regionCol == regionWidth - 1) {
                    grid.setBit(nextX, matrixY, y % 2 == 0)
                    matrixX += 2
                } else {
                    matrixX = nextX
                }
            }
            val nextY = matrixY + 1
            // After a region's last data row, a solid frame row is written and matrixY skips past
            // it.
            if (regionRow == regionHeight - 1) {
                var x = 0
                var bottomX = 0
                while (true) {
                    val width = symbol.horizontalRegions() * regionWidth
                    if (x >= symbol.horizontalRegions() * 2 + width) {
                        break
                    }
                    grid.setBit(bottomX, nextY, true)
                    bottomX++
                    x++
                }
                matrixY += 2
            } else {
                matrixY = nextY
            }
        }
        // Scale the grid into an output of at least 400x400
        val gridWidth = grid.width
        val gridHeight = grid.height
        val outputWidth = Math.max(400, gridWidth)
        val outputHeight = Math.max(400, gridHeight)
        // The scale is the largest integer that fits the grid into at least 400x400. Example: a
        // 12x12 grid gets scale 33 and an offset of (400-396)/2, which is 2.
        val scale = Math.min(outputWidth / gridWidth, outputHeight / gridHeight)
        var left = (outputWidth - gridWidth * scale) / 2
        var top = (outputHeight - gridHeight * scale) / 2
        val output: ex
        // When either side exceeds 400, the output takes the grid's own size with no offset. Scale
        // then works out to 1, e.g. a 450x20 grid gives min(450/450, 400/20), which is 1.
        if (400 >= gridHeight && 400 >= gridWidth) {
            output = ex(400, 400)
        } else {
            output = ex(gridWidth, gridHeight)
            left = 0
            top = 0
        }
        val pixels = output.h
        // The pixel array is cleared first, so only grid bits equal to 1 lead to drawing calls,
        // each at its scaled position with scale as both extents.
        for (index in 0 until pixels.size) {
            pixels[index] = 0
        }
        var inputY = 0
        while (inputY < gridHeight) {
            var outputX = left
            var inputX = 0
            while (inputX < gridWidth) {
                if (grid.getBit(inputX, inputY).toInt() == 1) {
                    output.c(outputX, top, scale, scale)
                }
                inputX++
                outputX += scale
            }
            inputY++
            top += scale
        }
        return output
    }

    override fun encodeStep(context: ComposeActionLambda) {
        when (mode) {
            15 -> {
                val msg = context.message
                var pos = context.pos

                var n = 0
                // The run length is counted only to decide whether at least two digits start at
                // pos.
                while (pos < msg.length && EncodingRules.isDigit(msg[pos])) {
                    n++
                    pos++
                }

                val numCount = n

                if (numCount >= 2) {
                    var c1 = msg[context.pos].code
                    var c2 = msg[context.pos + 1].code
                    if (!EncodingRules.isDigit(c1.toChar()) || !EncodingRules.isDigit(c2.toChar())) {
                        throw IllegalArgumentException("not digits: " + c1.toChar() + c2.toChar())
                    }
                    c1 -= 48
                    c2 -= 48
                    // Two digits form one codeword, their value plus 130. Example: "47" gives 177,
                    // and pos advances by 2.
                    context.writeCodeword(((c1 * 10) + c2 + 130).toChar())
                    context.pos += 2
                } else {
                    val c = context.currentChar()
                    // A non-zero result writes that mode's switch codeword and sets newMode
                    // without consuming input, so the next step starts at the same pos.
                    val newMode = EncodingRules.lookAhead(msg, context.pos, 0)

                    when (newMode) {
                        4 -> {
                            context.writeCodeword('\u00f0')
                            context.newMode = 4
                        }

                        3 -> {
                            context.writeCodeword('\u00ee')
                            context.newMode = 3
                        }

                        5 -> {
                            context.writeCodeword('\u00e7')
                            context.newMode = 5
                        }

                        1 -> {
                            context.writeCodeword('\u00e6')
                            context.newMode = 1
                        }

                        2 -> {
                            context.writeCodeword('\u00ef')
                            context.newMode = 2
                        }

                        0 -> {
                            // Extended characters take two codewords, a shift codeword and the
                            // code minus 127, so 233 gives 106. Other characters are written as
                            // their code plus 1, so 'A' (65) gives 66.
                            if (EncodingRules.isExtendedAscii(c.toChar())) {
                                context.writeCodeword('\u00eb')
                                context.writeCodeword((c - 127).toChar())
                                context.pos++
                            } else {
                                context.writeCodeword((c + 1).toChar())
                                context.pos++
                            }
                        }

                        else -> {
                            Errors.invalidState("Illegal mode: $newMode")
                        }

                    }

                }

            }

            else -> {
                val msg = context.message
                val sb = context.codewords as StringBuilder
                val buffer = StringBuilder()

                while (context.hasMoreCharacters()) {
                    val c = context.currentChar()

                    // Codes 32 to 63 are kept as they are and 64 to 94 lose 64, so '0' stays 48,
                    // '@' becomes 0 and 'A' becomes 1. Anything else is reported and then throws.
                    if (c in 32..63) {
                        buffer.append(c.toChar())
                    } else if (c in 64..94) {
                        buffer.append(((c - 64).toChar()))
                    } else {
                        EncodingRules.illegalCharacter(c.toChar())
                        throw NullPointerException()
                    }

                    context.pos++

                    // Every four 6-bit values become three codewords
                    if (buffer.length >= 4) {
                        sb.append(packTriplet(buffer))
                        buffer.delete(0, 4)
                        val newMode = EncodingRules.lookAhead(msg, context.pos, 4)
                        if (newMode != 4) {
                            context.newMode = 0
                            break
                        }
                    }
                }

                // Value 31 is appended as a terminator, so after the loop the buffer holds 1 to 4
                // values, of which len-1 are real characters.
                buffer.append(31.toChar())
                try {
                    val len = buffer.length
                    if (len == 0) {
                        return
                    }

                    // With only the terminator left, nothing is written when the remaining input
                    // fits in at most two free codewords. The capacity is rechecked one codeword
                    // larger if the current symbol is too small.
                    if (len == 1) {
                        context.updateSymbolInfo(sb.length)
                        var available = (context.symbolInfo as SymbolLayout).dataCapacity - sb.length
                        val remaining = msg.length - context.skipAtEnd - context.pos
                        if (remaining > available) {
                            context.updateSymbolInfo(sb.length + 1)
                            available = (context.symbolInfo as SymbolLayout).dataCapacity - sb.length
                        }
                        if (remaining <= available && available <= 2) {
                            return
                        }
                    }

                    if (len > 4) {
                        throw IllegalStateException("Count must not exceed 4")
                    }

                    val restChars = len - 1
                    val encoded = packTriplet(buffer)

                    val endOfSymbolReached = !context.hasMoreCharacters()
                    val restInLatch = restChars > 2
                    var restInAscii = endOfSymbolReached && !restInLatch

                    // Up to two leftover characters are still packed when the symbol keeps at
                    // least three free codewords after them.
                    if (restChars <= 2) {
                        context.updateSymbolInfo(sb.length + restChars)
                        val available = (context.symbolInfo as SymbolLayout).dataCapacity - sb.length
                        if (available >= 3) {
                            context.updateSymbolInfo(sb.length + encoded!!.length)
                            restInAscii = false
                        }
                    }

                    // Otherwise the leftovers are given back by rewinding pos, and symbolInfo is
                    // cleared so it is recomputed. The mode-0 step then re-encodes those
                    // characters.
                    if (restInAscii) {
                        context.symbolInfo = null
                        context.pos -= restChars
                    } else {
                        sb.append(encoded)
                    }
                } finally {
                    // The finally block runs on every exit, including the early returns and the
                    // throw, so control always passes back to mode 0.
                    context.newMode = 0
                }

            }
        }
    }

    override fun lookupByNumber(number: Int): oa2? {
        // Delegates to the generated protobuf enum, whose forNumber returns null for numbers it
        // does not define.
        return DescriptorProtos.SymbolVisibility.forNumber(number)
    }

    override fun onApplyInsets(view: View, insets: gk6, padding: ViewHolderBase): gk6 {
        // The values are added to what `padding` already holds rather than replacing it, and the
        // same insets object is returned.
        padding.bottom += insets.a()
        // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL. In that case c() feeds the start
        // padding and b() the end, and left-to-right layouts swap the two.
        val isRtl = view.layoutDirection == 1
        val systemBars = insets.b()
        val displayCutout = insets.c()
        val leftInset = if (isRtl) displayCutout else systemBars
        padding.start += leftInset
        val rightInset = if (isRtl) systemBars else displayCutout
        padding.end += rightInset
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    open fun isMarkedVariant(): Boolean {
        // This is true only when the runtime type also implements MarkedVariant, which subclasses
        // can override.
        return this is MarkedVariant
    }

    open fun emitPoint(first: Float, second: Float, third: Float, sink: PointSink) {
        sink.addPoint(first, 0f)
    }

    override fun toString(): String {
        // Mode 12 reports a fixed name, and every other mode falls back to Any.toString.
        return when (mode) {
            12 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }
    }

}
