package dra.ervs.client

import dra.common.andThen
import org.funktionale.either.Either

// Options 104, 106 and 107 hold the blur and the two edge thresholds that together select an edge intensity.
suspend fun getEdgeIntensity(): Either<ErvsException, Int> = Ervs.c {
    Ervs.getOption(104).andThen { blur ->
        Ervs.getOption(106).andThen { edgeThreshold1 ->
            Ervs.getOption(107).andThen { edgeThreshold2 ->
                val triple = Ervs.buildEdgeIntensityTriple(blur.toInt(), edgeThreshold1.toInt(), edgeThreshold2.toInt())
                // The triple is matched by equality against the known list, and the first match
                // supplies the intensity.
                val oEdgeIntensity = Ervs.edgeIntensities.stream().filter(EdgeIntensityFindFirstPredicate(triple)).map(edgeIntensityFindFirstFunction).findFirst()
                // A combination with no listed intensity becomes an invalid-value error.
                if (oEdgeIntensity.isPresent) Either.right(oEdgeIntensity.get()) else Either.left(ErvsInvalidValueException())
            }
        }
    }
}
