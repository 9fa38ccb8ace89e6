package app.holder

// The camera id whose excluded output sizes TaggedHolder's kind 4 looks up; kind tells the role.
class PairHolder(@JvmField val first: Any?, @JvmField val kind: Int)
